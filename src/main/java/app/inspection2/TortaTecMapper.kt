/*
 * Turns a fetched inspection details fragment and an equipment list into database entities for one
 * user and one inspection. mapToEntities is the entry point: it builds a single SyncParams, writes
 * the equipment metadata, inspection, meta, appointment, verification and contact records straight
 * to their DAOs, and gathers the other entities into a list. buildSummary, persistAndCreate,
 * toTestDriveEntity and collectInspectionItems each map one slice and take their ids from that
 * SyncParams. When persist is true, only the collected SyncEntity instances go to syncWithRemote,
 * but the returned list keeps everything collected.
 */
package app.inspection2

import app.analysis.MetaDataRepository
import app.data.db.EntityUpdater
import app.equipment2.EquipmentSyncEntity
import app.inspection.model.BuyerInfo
import app.inspection.model.InspectionAction
import app.inspection.model.InspectionEntity
import app.inspection.model.InspectionMetaEntity
import inspection.pictures.AdditionalPicturesEntity
import app.mediasync.SyncEntity
import app.sync4.SyncParams
import app.vehicle.InspectionDetailsFragment
import app.vehicle.entity.ElbeVoEntity
import app.wheel.DamageEntity
import app.wheel.HighlightEntity
import com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity

/**
 * Holds no mutable state of its own; every write goes through the injected database wrapper or the
 * metadata repository, so calls for different inspections share nothing but those collaborators.
 */
class TortaTecMapper(
    private val database: EntityUpdater,
    val parserHelper: AlleTraMapper,
    private val localMetaRepository: MetaDataRepository,
    private val inspectionMetadataMapper: SellerInfoRequests,
    private val appointmentMapper: AppointmentMapper
) {
    /**
     * Returns null when inspectionInfo, its vehicle, vehicle fragment or image list is null; an
     * empty image list still yields an entity. Each parser call receives its own ArrayList built
     * from the fragments, so neither sees changes the other makes to its list.
     */
    fun buildSummary(
        syncParams: SyncParams,
        inspectionInfo: InspectionDetailsFragment?
    ): ElbeVoEntity? {
        val imageFragments = inspectionInfo
            ?.vehicle
            ?.vehicleFragment
            ?.images
            ?.map { it.vehicleImageFragment }

        return imageFragments?.let {
            ElbeVoEntity(
                id = syncParams.inspectionId,
                userId = syncParams.syncUserId,
                elbeVo = parserHelper.addMissingImages(ArrayList(imageFragments)),
                carVideos = parserHelper.buildVideoInputs(ArrayList(imageFragments))
            )
        }
    }

    /**
     * The bid group record is inserted into the equipment meta DAO before the option group entity
     * is built from the same inputs. The insert happens on every call, even when the caller later
     * skips persisting with persist set to false.
     */
    fun persistAndCreate(
        syncParams: SyncParams,
        equipmentInfo: List<EquipmentFragment?>
    ): EquipmentSyncEntity {
        database.appDatabaseManager.database.equipmentMetaDao().insert(
            BidMappers.bidGroupMapper(
                syncParams.syncUserId,
                syncParams.inspectionId,
                equipmentInfo
            )
        )
        return BidMappers.optionGroupMapper(
            syncParams.syncUserId,
            syncParams.inspectionId,
            equipmentInfo
        )
    }

    /**
     * Maps the fetched inspection and equipment data to entities. Some entities are written to
     * their DAOs right away; the returned list holds the rest and is persisted when [persist] is set.
     */
    fun mapToEntities(
        userId: Long,
        inspectionId: Int,
        inspectionInfo: InspectionDetailsFragment?,
        equipmentInfo: List<EquipmentFragment?>?,
        persist: Boolean = true,
        showActivity: Boolean = false
    ): ArrayList<Any> {
        // Entities are appended in a fixed order: the equipment entity, then accident, vehicle
        // model, car detail, summary, additional pictures, then the grouped entities built near
        // the end.
        val entityList = arrayListOf<Any>()
        // One SyncParams is shared by every mapper below, so all entities use the same inspection
        // id and user id, and showActivity becomes the progress flag.
        val syncParams = SyncParams(
            inspectionId = inspectionId,
            syncUserId = userId,
            showProgress = showActivity
        )

        // A null equipment list skips the equipment step, while an empty list still runs it and
        // inserts whatever the mappers build from no items.
        equipmentInfo?.let {
            entityList.add(persistAndCreate(syncParams, equipmentInfo))
        }

        // All remaining work needs the inspection details. With null details, the result holds at
        // most the equipment entity and syncWithRemote is never called.
        inspectionInfo?.let {
            // This inspection row is written at once, whatever persist says. A missing stock
            // number becomes an empty string.
            database.appDatabaseManager.database.inspectionDao().insertInspection(
                SellerInfoRequests.SellerInfoParams(
                    inspectionId = inspectionId,
                    userId = userId,
                    details = it
                ).let {
                    // Here it refers to the SellerInfoParams, not the details fragment. buyerInfo
                    // and sellerInfo stay null when the buyer or seller fragment is missing.
                    InspectionEntity(
                        id = it.inspectionId,
                        stockNumber = it.details.car.carFragment.stockNumber ?: "",
                        userId = it.userId,
                        hash = it.details.hash,
                        inspectionStatus = it.details.status.rawValue,
                        lastChangedTime = it.details.lastChangedTime,
                        leadCreatedTime = it.details.leadCreatedTime,
                        sourceType = it.details.sourceType.rawValue,
                        actions = it.details.actions.map { action ->
                            InspectionAction(
                                name = action.inspectionActionFragment.name?.rawValue,
                                reason = action.inspectionActionFragment.reason
                            )
                        },
                        buyerInfo = it.details.buyer?.buyerInfoFragment?.let { buyer ->
                            BuyerInfo(
                                companyName = buyer.companyName,
                                firstName = buyer.firstName,
                                lastName = buyer.lastName,
                                phoneNumber = buyer.phoneNumber,
                                email = buyer.email
                            )
                        },
                        sellerInfo = it.details.seller?.sellerInfoFragment?.let { seller ->
                            inspectionMetadataMapper.inspectionSellerInfoMapper.toSellerInfo(sellerInfoFragment = seller)
                        }
                    )
                }
            )

            // The meta record combines the repository's metadata for this SyncParams with the
            // cocMapper output, and it is upserted rather than inserted.
            localMetaRepository.appDatabase.localDatabase.tortaTecDao().upsertSyncRecord(
                InspectionMetaEntity(
                    id = syncParams.inspectionId,
                    userId = syncParams.syncUserId,
                    metaData = localMetaRepository.getMetaData(syncParams),
                    piData = EntityMappers.cocMapper(it)
                )
            )

            // An appointment is stored only when the mapper returns one, so inspections without
            // appointment data write nothing here.
            appointmentMapper.toEntity(
                AppointmentMapper.Params(
                    inspectionId = syncParams.inspectionId,
                    details = it
                )
            )?.let { appointment -> database.appDatabaseManager.database.appointmentDao().insertAppointment(appointment) }

            database.appDatabaseManager.database.verificationSyncDao().saveVerification(
                SummaryMappers.mapperInstance(syncParams.inspectionId, syncParams.syncUserId, it.car.carFragment)
            )

            // Wrapping the details in a one-item list and taking first() always calls the contact
            // mapper exactly once on these details.
            database.appDatabaseManager.database.galvaLioDao().insertGalvaLio(
                listOf(it).map { inspectionInfoData ->
                    EntityMappers.contactMapper(
                        syncParams.inspectionId,
                        syncParams.syncUserId,
                        inspectionInfoData
                    )
                }.first()
            )

            database.appDatabaseManager.database.verificationDao().insertVerification(
                listOf(it).map { inspectionInfoData ->
                    CarDetailsMappers.mapper(
                        syncParams.inspectionId,
                        syncParams.syncUserId,
                        inspectionInfoData
                    )
                }.first()
            )

            // These two entities are always added when details exist, whatever their contents.
            entityList.add(parserHelper.toAccidentEntity(syncParams, it))
            entityList.add(parserHelper.toVehicleModel(syncParams, it))

            // Each of these values is null as soon as any step of its chain is null. The values
            // are reused below to decide which optional entities get built.
            val vehicle = it.vehicle?.vehicleFragment
            val meta = it.meta?.metaFragment
            val evaluation = meta?.evaluation?.metaEvaluationFragment
            val model = vehicle?.model?.vehicleModelFragment
            val flags = it.flags?.flagsFragment
             val carCondition = vehicle?.condition?.vehicleConditionFragment
             val carEngine = vehicle?.engine?.vehicleEngineFragment
             entityList.add(
                 EntityMappers.carDetailMapper(
                     syncParams.inspectionId,
                     syncParams.syncUserId,
                     vehicle,
                     model,
                     flags,
                     carCondition,
                     carEngine,
                     evaluation,
                     evaluation?.otherNote
                 )
             )

            // buildSummary derives the image fragments from the details again, and the entity is
            // added only when the vehicle has an image list.
            buildSummary(syncParams,it)?.let { elbeVo ->
                entityList.add(elbeVo)
            }

            // Pictures are filtered from the same image fragments as the summary. No pictures
            // entity is added when the image list is null.
            vehicle?.images?.let { images ->
                entityList.add(
                    AdditionalPicturesEntity(
                        syncParams.inspectionId,
                        syncParams.syncUserId,
                        additionalPictures = parserHelper.filterImages(
                            ArrayList(images.map { it.vehicleImageFragment })
                        )
                    )
                )
            }

            // Yields the same value as evaluation?.otherNote: null when no evaluation fragment
            // exists.
            val otherNote = when {
                (meta?.evaluation?.metaEvaluationFragment == null) -> null
                else -> meta.evaluation.metaEvaluationFragment.otherNote
            }

            val customer = it.customer?.customerFragment
            // A lead entity needs a customer fragment and also takes the branch id. Without a
            // customer, it is null and dropped below.
            val leadInfo = when {
                customer == null -> null
                else -> EntityMappers.registrationMapper(
                    syncParams.syncUserId,
                    syncParams.inspectionId,
                    it.branch.id,
                    customer
                )
            }

            // listOfNotNull drops each null argument, including null items spread from
            // collectInspectionItems. So a missing evaluation, customer or test drive simply
            // leaves that entity out.
            listOfNotNull(
                when {
                    // The date entity depends only on the evaluation existing. A missing note is
                    // passed as an empty string, so an evaluation without a note still produces
                    // one.
                    evaluation == null -> null
                    else -> EntityMappers.dateMapper(
                        syncParams.syncUserId,
                        syncParams.inspectionId,
                        otherNote ?: ""
                    )
                },
                leadInfo,
                EntityMappers.ownerInfoMapper(syncParams.inspectionId, syncParams.syncUserId, it),
                toTestDriveEntity(syncParams, it),
                HighlightEntity(
                    id = syncParams.inspectionId,
                    userId = syncParams.syncUserId,
                    items =
                    meta?.highlights
                        ?.mapNotNull { highlight -> highlight?.highlightFragment }
                        ?.map { info ->
                            EntityMappers.emissionMapper(info)
                        }
                        ?: emptyList()
                ),
                DamageEntity(
                    syncParams.inspectionId,
                    syncParams.syncUserId,
                    vehicle?.damages?.map { it.vehicleDamageFragment }?.map { info ->
                        EntityMappers.equipmentMapper(info)
                    }
                        ?: emptyList()
                ),
                *collectInspectionItems(syncParams, it).toTypedArray(),
                EntityMappers.nullFieldMapper(syncParams.syncUserId, syncParams.inspectionId, it),
                EntityMappers.fuelTypeMapper(syncParams.syncUserId, syncParams.inspectionId, it),
                CarStatusOtherInfoMappers.mapper(syncParams.syncUserId, syncParams.inspectionId, it),
                EntityMappers.sellerMapper(syncParams.inspectionId, syncParams.syncUserId, it),
                when {
                    // The engine entity also needs an evaluation. A missing technical inspection
                    // report gives an empty URL instead of skipping the entity.
                    evaluation == null -> null
                    else -> EntityMappers.engineMapper(
                        syncParams.syncUserId,
                        syncParams.inspectionId,
                        evaluation.technicalInspectionReport?.vehicleFileFragment?.absoluteUrl ?: ""
                    )
                },
                ElectricCarMappers.electricCarEntityMapper(
                    syncParams.inspectionId,
                    syncParams.syncUserId,
                    vehicle,
                    evaluation
                )
            ).filterNotNull().let { it.forEach { entity -> entityList.add(entity) } }

            // Only SyncEntity instances are passed to syncWithRemote. Other collected objects are
            // returned to the caller but not handed over here.
            if (persist) {
                database.appDatabaseManager.syncWithRemote(
                    syncParams,
                    ArrayList(entityList.filterIsInstance<SyncEntity>()),
                    showActivity
                )
            }
        }

        // The list is returned whether or not persist was set, so callers can inspect or persist
        // the entities themselves.
        return entityList
    }

    /**
     * Returns null when meta, its fragment, the test drive or its fragment is missing. Start and
     * finish image URLs are null when the matching image is absent.
     */
    fun toTestDriveEntity(
        syncParams: SyncParams,
        inspectionInfo: InspectionDetailsFragment
    ): TestDriveEntity? {
        return inspectionInfo
            .meta
            ?.metaFragment
            ?.testDrive
            ?.testDriveFragment
            ?.let {
                TestDriveEntity(
                    id = syncParams.inspectionId,
                    userId = syncParams.syncUserId,
                    duration = it.duration,
                    answers = it.answers,
                    startImage = it.startImage?.absoluteUrl,
                    finishImage = it.finishImage?.absoluteUrl
                )
            }
    }

    /**
     * Returns whatever bodyTypeMapper builds from the vehicle fragment and its brake fragments.
     * The caller spreads this list into its grouped entities.
     */
    fun collectInspectionItems(
        syncParams: SyncParams,
        inspectionInfo: InspectionDetailsFragment?
    ): List<SyncEntity?> {
        // The plain let runs even when the vehicle fragment is null, so the mapper can receive a
        // null vehicle together with a null brake list.
        return inspectionInfo?.vehicle?.vehicleFragment.let {
            EntityMappers.bodyTypeMapper(
                syncParams.inspectionId,
                syncParams.syncUserId,
                it,
                it?.condition?.vehicleConditionFragment?.brakes?.map {
                    // Brake entries map to possibly null fragments, so the list handed to the
                    // mapper may contain nulls.
                    it?.vehicleConditionBrakeFragment
                }
            )
        }
    }
}

/*
 * Sends the locally pending inspection changes to the server as one UpdateInspectionMutation and
 * turns the server's reply back into local sync entities. fetchRemoteEntities starts from a
 * placeholder mutation and folds every pending SyncEntity into it through
 * InspectionMutationMapper. It sends the result with ApolloClient and waits for the first
 * response. Each section in the response is then mapped to an entity such as DamageEntity or
 * TestDriveEntity. Along the way the section hashes are collected into the shared
 * StringListCollector, which is also handed to AbstractTortaTec. The entities and the response's
 * error flag are returned together as a ParsedInspection.
 */
package inspection.sync3

import app.mediasync.SyncEntity
import tortatec.validation.OutdatedHashTracker
import app.domain.ApolloFlowables
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity
import app.inspection2.CarStatusOtherInfoMappers
import app.inspection2.ElectricCarMappers
import app.inspection2.EntityMappers
import app.inspection2.UpdateInspectionMutation
import inspection.pictures.AdditionalPicturesEntity
import vehicle.CountryCode
import vehicle.CustomerSalutation
import vehicle.ElectricCarDetailsInput
import vehicle.InventoryType2
import vehicle.MetaGardeRaInput
import vehicle.MsiAdditionalDataInput
import vehicle.MsiOtherInfoInput
import vehicle.SellerType
import vehicle.ServiceBookInput
import vehicle.SubmitSellerInfoInput
import vehicle.VatType2
import vehicle.VehicleExteriorColor
import vehicle.VehicleInteriorUpholstery
import app.vehicle.entity.ElbeVoEntity
import app.wheel.DamageEntity
import app.wheel.HighlightEntity
import app.sync4.SyncParams
import app.inspection10.ReservedHolder
import inspection.sync2.InspectionMutationMapper
import inspection.sync2.StringListCollector
import app.data.db.DatabaseSyncManager
import java.util.ArrayList
import javax.inject.Inject

/**
 * purchaseAppDatabase, inspectionHashSyncValidator and dataMergeManager are only forwarded to
 * AbstractTortaTec. syncEntityParser is forwarded too and also filled with hashes here, so this
 * class and its base class share one collector instance.
 */
class InspectionSyncer @Inject constructor(
    purchaseAppDatabase: DatabaseSyncManager,
    inspectionHashSyncValidator: OutdatedHashTracker,
    dataMergeManager: ReservedHolder,
    val inspectionFactory: InspectionMutationMapper,
    val apolloClient: ApolloClient,
    val syncEntityParser: StringListCollector,
    val observableCreator: ApolloFlowables<UpdateInspectionMutation.Data>
) : AbstractTortaTec(purchaseAppDatabase, syncEntityParser, inspectionHashSyncValidator, dataMergeManager) {

    /**
     * The result lists entities in the order the response sections are checked below, not in the
     * order of the input entities. When the response has no data, the result holds an empty list
     * together with the response's error flag.
     */
    override fun fetchRemoteEntities(syncParams: SyncParams, entities: ArrayList<SyncEntity>): ParsedInspection {
        // Placeholder mutation with every section switched off; the factory enables the sections to submit.
        var mutation = UpdateInspectionMutation(
            SubmitSellerInfoInput(0, CustomerSalutation.MR, "", "", "", SellerType.PRIVATE, Optional.Absent),
            false,
            syncParams.inspectionId,
            emptyList(),
            false,
            false,
            Optional.Absent,
            false,
            "",
            false,
            emptyList(),
            false,
            MsiAdditionalDataInput(
                Optional.Absent,
                Optional.Absent,
                Optional.Absent,
                Optional.presentIfNotNull(false),
                Optional.Absent,
                Optional.presentIfNotNull(CountryCode.DE),
                Optional.presentIfNotNull(CountryCode.DE),
                Optional.Absent,
                Optional.Absent,
                Optional.Absent,
                Optional.Absent,
                Optional.presentIfNotNull(false),
                Optional.presentIfNotNull(InventoryType2.OTHER),
                Optional.Absent,
                Optional.Absent,
                Optional.Absent,
                Optional.Absent,
                Optional.presentIfNotNull(false),
                Optional.presentIfNotNull(VatType2.NOT_DEDUCTIBLE),
                Optional.presentIfNotNull(false)
            ),
            false,
            emptyList(),
            false,
            "",
            false,
            emptyList(),
            false,
            Optional.Absent,
            emptyList(),
            false,
            emptyList(),
            false,
            false,
            emptyList(),
            false,
            emptyList(),
            MetaGardeRaInput(
                Optional.presentIfNotNull(false),
                Optional.presentIfNotNull(false),
                Optional.presentIfNotNull(false),
                Optional.presentIfNotNull(false),
                Optional.presentIfNotNull(false)
            ),
            false,
            Optional.Absent,
            false,
            false,
            MsiOtherInfoInput(
                Optional.presentIfNotNull(VehicleExteriorColor.BLACK),
                Optional.presentIfNotNull(false),
                Optional.presentIfNotNull(false),
                Optional.presentIfNotNull(VehicleInteriorUpholstery.ALCANTARA),
                Optional.presentIfNotNull(false),
                Optional.presentIfNotNull(0),
                Optional.presentIfNotNull(0),
                Optional.presentIfNotNull(false),
                Optional.Absent,
                Optional.Absent,
                Optional.presentIfNotNull(false)
            ),
            false,
            false,
            emptyList(),
            false,
            emptyList(),
            ServiceBookInput(
                Optional.presentIfNotNull(false),
                Optional.Absent,
                Optional.presentIfNotNull(emptyList()),
                Optional.presentIfNotNull(false),
                Optional.Absent,
                Optional.Absent,
                Optional.Absent,
                Optional.presentIfNotNull(false),
                Optional.Absent,
                Optional.Absent,
                Optional.presentIfNotNull(""),
                Optional.presentIfNotNull(false),
                Optional.Absent,
                Optional.presentIfNotNull(false),
                Optional.Absent,
                Optional.presentIfNotNull(false)
            ),
            false,
            false,
            "",
            false,
            false,
            false,
            ElectricCarDetailsInput(),
        )
        // Each call gets the mutation returned by the previous one, so every entity builds on what
        // the earlier ones set. With three entities, mapToMutation runs three times. With none,
        // the placeholder is sent unchanged.
        entities.forEach { entity -> mutation = inspectionFactory.mapToMutation(entity, mutation) }
        val apolloCall = apolloClient.mutation(mutation)
        val observable = observableCreator.flowToObservable(apolloCall)

        // This blocks the calling thread until the first emission arrives. Nothing here catches a
        // failure from this call, so any exception reaches the caller.
        val response: ApolloResponse<UpdateInspectionMutation.Data> = observable.blockingFirst()
        val data = response.data
        // The collector is emptied only after the response has arrived, so it ends up holding just
        // the hashes from this response.
        syncEntityParser.strings.clear()
        val list = ArrayList<SyncEntity>()
        // When data is null, no section is read, no hash is recorded and the returned list stays
        // empty.
        data?.apply {
            submitSellerInfo?.also {
                syncEntityParser.addValue(it.hash)

                // The id order differs between mappers. registrationMapper, nullFieldMapper,
                // fuelTypeMapper, CarStatusOtherInfoMappers.mapper and dateMapper take syncUserId
                // first, while the others take inspectionId first. Swapping the two would not fail
                // to compile if both ids share a type.
                list.add(EntityMappers.registrationMapper(syncParams.syncUserId, syncParams.inspectionId, null, it.customer.customerFragment))
            }
            msiSubmitAdditionalData?.also {
                syncEntityParser.addValue(it.inspectionDetailsFragment.hash)

                list.add(syncEntityParser.parserHelper.toVehicleModel(syncParams, it.inspectionDetailsFragment))
            }
            val otherInfo = msiSubmitOtherInfo
            // The note is read here because carDetailMapper below needs it. It is an empty string
            // when msiSubmitOtherInfo is absent, and null when that section is present but any
            // link of its meta chain is missing.
            val note = if (otherInfo != null) {
                syncEntityParser.addValue(otherInfo.inspectionDetailsFragment.hash)
                otherInfo.inspectionDetailsFragment.meta?.metaFragment?.evaluation?.metaEvaluationFragment?.otherNote
            } else {
                ""
            }
            // The car detail entity is added only when submitMileage and its details fragment are
            // both present.
            submitMileage?.inspectionDetailsFragment?.also {
                syncEntityParser.addValue(it.hash)

                list.add(
                    EntityMappers.carDetailMapper(
                        syncParams.inspectionId, syncParams.syncUserId, it.vehicle?.vehicleFragment,
                        it.vehicle?.vehicleFragment?.model?.vehicleModelFragment, it.flags?.flagsFragment,
                        it.vehicle?.vehicleFragment?.condition?.vehicleConditionFragment,
                        it.vehicle?.vehicleFragment?.engine?.vehicleEngineFragment,
                        it.meta?.metaFragment?.evaluation?.metaEvaluationFragment, note
                    )
                )
            }
            val testDriveFragment = submitTestDriveAnswers?.meta?.testDrive
            syncEntityParser.addValue(submitTestDriveAnswers?.hash)
            val t = submitTestDriveAnswers?.meta?.testDrive
            syncEntityParser.addValue(submitTestDriveAnswers?.hash)
            // The entity is created only when the response carries test drive meta. The hash is
            // recorded even when the whole section is absent, in which case null is passed to
            // addValue.
            if (testDriveFragment != null || t != null) {
                // filterIsInstance drops null and non-Int entries, so answers [1, null, 3] become
                // [1, 3].
                list.add(
                    TestDriveEntity(
                        syncParams.inspectionId,
                        syncParams.syncUserId,
                        answers = testDriveFragment?.answers?.filterIsInstance<Int>()
                    )
                )
            }
            replaceMainCarImages?.inspectionDetailsFragment?.also {
                syncEntityParser.addValue(it.hash)

                // The image fragments are mapped into a new ArrayList for each helper call.
                // buildVideoInputs and addMissingImages therefore never receive the same list
                // instance.
                val images = syncEntityParser.parserHelper.buildVideoInputs(
                    it.vehicle?.vehicleFragment?.images?.mapTo(ArrayList()) { image -> image.vehicleImageFragment }
                )
                list.add(
                    ElbeVoEntity(
                        syncParams.inspectionId, syncParams.syncUserId,
                        carVideos = images,
                        elbeVo = syncEntityParser.parserHelper.addMissingImages(
                            it.vehicle?.vehicleFragment?.images?.mapTo(ArrayList()) { image -> image.vehicleImageFragment }
                        )
                    )
                )
            }
            replaceAdditionalCarImages?.inspectionDetailsFragment?.also {
                syncEntityParser.addValue(it.hash)

                // Additional pictures go through filterImages instead of the main-image helpers,
                // and the result is stored as AdditionalPicturesEntity.
                val images = syncEntityParser.parserHelper.filterImages(
                    it.vehicle?.vehicleFragment?.images?.mapTo(ArrayList()) { image -> image.vehicleImageFragment }
                )
                list.add(
                    AdditionalPicturesEntity(
                        syncParams.inspectionId, syncParams.syncUserId,
                        additionalPictures = images
                    )
                )
            }
            msiSubmitGardeRa?.inspectionDetailsFragment?.also {
                syncEntityParser.addValue(it.hash)

                // nullFieldMapper may return null, and then no entity is added, although the
                // section's hash has already been recorded.
                EntityMappers.nullFieldMapper(syncParams.syncUserId, syncParams.inspectionId, it)?.let(list::add)
            }
            submitGardeRa?.inspectionDetailsFragment?.also {
                syncEntityParser.addValue(it.hash)

                list.add(
                    EntityMappers.fuelTypeMapper(
                        syncParams.syncUserId,
                        syncParams.inspectionId, it
                    )
                )
            }
            msiReplaceDamages?.also {
                syncEntityParser.addValue(it.hash)

                // A DamageEntity is still added when the vehicle or its damages are missing, with
                // an empty items list.
                list.add(
                    DamageEntity(
                        syncParams.inspectionId, syncParams.syncUserId,
                        items = it.vehicle?.damages?.map { d -> d.vehicleDamageFragment }
                            ?.map { damage -> EntityMappers.equipmentMapper(damage) } ?: emptyList()
                    )
                )
            }
            msiReplaceHighlights?.also {
                syncEntityParser.addValue(it.hash)

                // Like damages, the highlights entity is added with an empty list when meta or
                // highlights are missing.
                list.add(
                    HighlightEntity(syncParams.inspectionId, syncParams.syncUserId,
                        items = it.meta?.highlights?.map { high -> EntityMappers.highlightMapper(high.highlightFragment) } ?: emptyList()
                    )
                )
            }
            // The wheels hash is recorded whether or not the section is present, so addValue can
            // receive null.
            syncEntityParser.addValue(submitWheels?.inspectionDetailsFragment?.hash)
            val wheelsVehicle = submitWheels?.inspectionDetailsFragment?.vehicle?.vehicleFragment
            val brakeConditionsVehicle = msiReplaceBrakeConditions?.inspectionDetailsFragment?.vehicle?.vehicleFragment
            // Wheel details come from the brake conditions section, falling back to the wheels section.
            var wheelDetails = brakeConditionsVehicle?.condition?.vehicleConditionFragment?.brakes?.map { it?.vehicleConditionBrakeFragment }
            // The brake-condition brakes win unless they are null or empty. If
            // msiReplaceBrakeConditions returns an empty brakes list, the wheels section's brakes
            // are used instead.
            if (wheelDetails.isNullOrEmpty()) {
                wheelDetails = wheelsVehicle?.condition?.vehicleConditionFragment?.brakes?.map { it?.vehicleConditionBrakeFragment }
            }
            // bodyTypeMapper runs even when both sections are absent, receiving null for the
            // vehicle and the details. Null entries in its result are skipped.
            EntityMappers.bodyTypeMapper(syncParams.inspectionId, syncParams.syncUserId,
                wheelsVehicle, wheelDetails
            ).forEach { entity ->
                if (entity != null) {
                    list.add(entity)
                }
            }
            // Brake conditions, equipment and VIN equipment only add their hashes here. They
            // produce no entities in this method.
            msiReplaceBrakeConditions?.also {
                syncEntityParser.addValue(it.inspectionDetailsFragment.hash)

            }
            submitEquipment?.also {
                syncEntityParser.addValue(it.inspectionDetailsFragment.hash)

            }
            submitVinEquipment?.also {
                syncEntityParser.addValue(it.inspectionDetailsFragment.hash)

            }
            // msiSubmitOtherInfo feeds two mappers. This one always adds an entity, while
            // sellerMapper at 332 may yield null, which listOfNotNull drops.
            msiSubmitOtherInfo?.also {
                syncEntityParser.addValue(it.inspectionDetailsFragment.hash)

                list.add(
                    CarStatusOtherInfoMappers.mapper(
                        syncParams.syncUserId, syncParams.inspectionId, it.inspectionDetailsFragment
                    )
                )
            }
            msiSubmitService?.inspectionDetailsFragment?.also {
                syncEntityParser.addValue(it.hash)

                list.add(EntityMappers.ownerInfoMapper(syncParams.inspectionId, syncParams.syncUserId, it))
            }
            evaReplaceAccidents?.inspectionDetailsFragment?.also {
                syncEntityParser.addValue(it.hash)

                // The accident entity is built by the collector's parserHelper, with the full sync
                // params rather than the separate ids.
                list.add(syncEntityParser.parserHelper.toAccidentEntity(syncParams, it))
            }
            submitOtherNote?.also {
                syncEntityParser.addValue(it.hash)

                // An empty string is passed when meta, evaluation or the note itself is missing.
                list.add(
                    EntityMappers.dateMapper(syncParams.syncUserId, syncParams.inspectionId,
                        it.meta?.evaluation?.otherNote ?: ""
                    )
                )
            }
            msiSubmitOtherInfo?.also {
                syncEntityParser.addValue(it.inspectionDetailsFragment.hash)

                list += listOfNotNull(
                    EntityMappers.sellerMapper(
                        syncParams.inspectionId,
                        syncParams.syncUserId, it.inspectionDetailsFragment
                    )
                )
            }
            evaSubmitElectricCarDetails?.inspectionDetailsFragment?.also {
                syncEntityParser.addValue(it.hash)

                // electricCarEntityMapper may return null, and listOfNotNull then adds nothing.
                list += listOfNotNull(
                    ElectricCarMappers.electricCarEntityMapper(
                        syncParams.inspectionId, syncParams.syncUserId, it.vehicle?.vehicleFragment,
                        it.meta?.metaFragment?.evaluation?.metaEvaluationFragment
                    )
                )
            }

        }
        // The error flag is returned alongside whatever entities were mapped, so a response can
        // yield both entities and errors at once.
        return ParsedInspection(list, response.hasErrors())
    }
}

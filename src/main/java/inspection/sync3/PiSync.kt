/*
 * Syncs a PI inspection in one blocking round trip. fetchRemoteEntities builds a mutation with
 * every section off and folds each pending entity into it through mapToMutation. mapToMutation
 * hands additional info and condition entities to mapAdditionalInfo and mapConditions. After the
 * answer arrives, the conditions mapper's strings are cleared and the hash of each section in the
 * answer is added to it. Local entities are rebuilt only for images, damages, accidents, wheels
 * and the other note. The result is those entities plus the answer's error flag, wrapped in a
 * ParsedInspection.
 */
package inspection.sync3

import app.data.db.DatabaseSyncManager
import app.domain.ApolloFlowables
import app.inspection10.ReservedHolder
import app.inspection2.EntityMappers
import app.inspection2.UpdatePiInspectionMutation
import app.mediasync.SyncEntity
import app.sync4.SyncParams
import app.vehicle.entity.ElbeVoEntity
import app.wheel.DamageEntity
import app.wheel.ExtraWheelEntity
import app.wheel.WheelEntity
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.brisavia.purchaseapp.db.accidents.models.AccidentEntity
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity
import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherInfoEntity
import com.brisavia.purchaseapp.db.common.models.VehicleCountry
import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity
import inspection.pictures.AdditionalPicturesEntity
import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity
import inspection.mapping.ConditionsMapper
import inspection.mapping.InspectionMappers
import tortatec.validation.OutdatedHashTracker
import vehicle.ConditionInput
import vehicle.CountryCode
import vehicle.DamageInput
import vehicle.PiAdditionalDataInput
import vehicle.PiAdditionalInformationInput
import vehicle.ServiceBookAppointmentsEnum
import vehicle.ServiceInput
import vehicle.TechnicalInspectionInput
import vehicle.Trinary
import vehicle.TuningNoteTag
import com.brisavia.purchaseapp.db.carstatus.models.ConditionPiItem
import vehicle.VatType2
import vehicle.VehicleCondition
import vehicle.VehicleConditionInput
import vehicle.VehicleExteriorColor
import vehicle.VehicleImageInput2
import vehicle.VehicleInteriorUpholstery
import vehicle.VehicleMimeType2

/**
 * The PI counterpart of InspectionSyncer: sends the local changes of an inspection that awaits action (a PI) in one
 * UpdatePiInspectionMutation and maps each section of the server's answer back into local entities. The hash of
 * every returned section goes to the conditions mapper, which AbstractTortaTec checks against the stored hashes.
 */
class PiSync(
    purchaseAppDatabase: DatabaseSyncManager,
    inspectionHashSyncValidator: OutdatedHashTracker,
    dataMergeManager: ReservedHolder,
    val inspectionMappers: InspectionMappers,
    val apolloClient: ApolloClient,
    val conditionsMapper: ConditionsMapper,
    val observableCreator: ApolloFlowables<UpdatePiInspectionMutation.Data>
) : AbstractTortaTec(purchaseAppDatabase, conditionsMapper, inspectionHashSyncValidator, dataMergeManager) {

    /**
     * The mutation is sent even when entities is empty, with every section off. The constructor is
     * positional, so each boolean must stay right before the input it switches on.
     */
    override fun fetchRemoteEntities(params: SyncParams, entities: ArrayList<SyncEntity>): ParsedInspection {
        // Every section starts switched off, with placeholder inputs that the server never reads; each entity
        // switches on the section of its kind. A kind that the PI mutation has no section for is sent without change.
        var mutation = UpdatePiInspectionMutation(
            params.inspectionId,
            false, PiAdditionalDataInput(firstRegistrationDate = "", mileage = 0, vatType = VatType2.NOT_DEDUCTIBLE),
            PiAdditionalInformationInput(VehicleExteriorColor.BLACK, VehicleInteriorUpholstery.ALCANTARA, 0, CountryCode.DE),
            false, emptyList(),
            false, emptyList(),
            false, ServiceInput(ServiceBookAppointmentsEnum.ALL, ""),
            false, emptyList(),
            false, ConditionInput(VehicleCondition.AVERAGE, VehicleCondition.AVERAGE, false, Optional.Absent, Optional.Absent),
            false, VehicleImageInput2("", Optional.Absent, Optional.Absent, VehicleMimeType2.JPEG, Optional.Absent),
            false, emptyList(),
            false, emptyList(),
            false, emptyList(),
            false, false, TechnicalInspectionInput(false, Optional.Absent),
            false, VehicleConditionInput(false, false, false, false, false, false, false, Trinary.UNKNOWN),
            Optional.Absent,
            false, Optional.Absent,
            false, false
        )
        // Each fold returns a new copy that becomes the base for the next one, so the order of
        // entities matters. An ElbeVoEntity and an AdditionalPicturesEntity both write the images
        // section, and whichever comes later replaces the other's images.
        entities.forEach { entity -> mutation = mapToMutation(entity, mutation) }
        // The mutation call is wrapped as an observable so that the next line can wait for its
        // first emission.
        val observable = observableCreator.flowToObservable(apolloClient.mutation(mutation))
        // Blocks the worker's thread until the answer arrives.
        val response: ApolloResponse<UpdatePiInspectionMutation.Data> = observable.blockingFirst()
        // Clearing only after the answer has arrived and before any hash is added leaves the
        // conditions mapper holding just this answer's hashes.
        conditionsMapper.strings.clear()
        // Collects the rebuilt entities in a fixed order: images, damages, accidents, wheel
        // entities, then the other note.
        val list = ArrayList<SyncEntity>()
        // Read once and shared by the image, video and accident rebuilding below.
        val parserHelper = conditionsMapper.parserHelper
        // With no data in the answer, no hash is added and the returned list is empty; the error
        // flag still comes from the response.
        response.data?.apply {
            // The sections that map nothing back still answer with the inspection's hash after their change.
            listOfNotNull(piSubmitAdditionalData?.inspectionDetailsFragment, piSubmitAdditionalInformation?.inspectionDetailsFragment,
                piSubmitService?.inspectionDetailsFragment, piSubmitCondition?.inspectionDetailsFragment,
                piSubmitVehicleCondition?.inspectionDetailsFragment).forEach { conditionsMapper.addCondition(it.hash) }
            // The vehicle images section: one list of image fragments feeds both the video inputs
            // and the pictures of a single ElbeVoEntity.
            piReplaceVehicleImages?.inspectionDetailsFragment?.also {
                conditionsMapper.addCondition(it.hash)
                // When the vehicle or its images are missing, this is null, and the helpers below
                // receive null.
                val images = it.vehicle?.vehicleFragment?.images?.mapTo(ArrayList()) { image -> image.vehicleImageFragment }
                list.add(
                    ElbeVoEntity(
                        params.inspectionId, params.syncUserId,
                        carVideos = parserHelper.buildVideoInputs(images),
                        elbeVo = parserHelper.addMissingImages(images)
                    )
                )
            }
            // The damages section: each damage fragment becomes an item, and a missing vehicle or
            // damage list gives an entity with no items.
            piReplaceDamages?.inspectionDetailsFragment?.also {
                conditionsMapper.addCondition(it.hash)
                list.add(
                    DamageEntity(
                        params.inspectionId, params.syncUserId,
                        items = it.vehicle?.vehicleFragment?.damages?.map { d -> EntityMappers.equipmentMapper(d.vehicleDamageFragment) }
                            ?: emptyList()
                    )
                )
            }
            // The accidents section: the parser helper builds the accident entity from the whole
            // inspection fragment.
            piReplaceAccidents?.inspectionDetailsFragment?.also {
                conditionsMapper.addCondition(it.hash)
                list.add(parserHelper.toAccidentEntity(params, it))
            }
            // Both wheel sections answer with the whole inspection, so its wheel sets are read once.
            val wheels = (piSubmitPrimaryWheels?.inspectionDetailsFragment ?: piSubmitSecondaryWheels?.inspectionDetailsFragment)
            // Each wheel section that answered still adds its own hash, so two answered sections
            // add two hashes, even though the wheel sets are read only once, from the primary
            // answer.
            piSubmitPrimaryWheels?.inspectionDetailsFragment?.also { conditionsMapper.addCondition(it.hash) }
            piSubmitSecondaryWheels?.inspectionDetailsFragment?.also { conditionsMapper.addCondition(it.hash) }
            // Read from the primary answer when present, otherwise from the secondary one; nothing
            // is added when neither answered.
            wheels?.also {
                val vehicle = it.vehicle?.vehicleFragment
                // The mapper receives the ids, the vehicle fragment and the brake fragments; a
                // null brake entry stays null in the list, and each entity it returns is appended.
                EntityMappers.bodyTypeMapper(params.inspectionId, params.syncUserId, vehicle,
                    vehicle?.condition?.vehicleConditionFragment?.brakes?.map { b -> b?.vehicleConditionBrakeFragment }
                ).forEach(list::add)
            }
            // The other note section: a note missing anywhere along the meta path is stored as an
            // empty string instead of being skipped.
            piSubmitOtherNote?.inspectionDetailsFragment?.also {
                conditionsMapper.addCondition(it.hash)
                list.add(
                    EntityMappers.dateMapper(params.syncUserId, params.inspectionId,
                        it.meta?.metaFragment?.evaluation?.metaEvaluationFragment?.otherNote ?: "")
                )
            }
        }
        // The entities rebuilt from the sections that did answer are returned even when the
        // response also reports errors.
        return ParsedInspection(list, response.hasErrors())
    }

    /** Switches on the section of the entity's kind and fills it with the values that the PI mappers make of it. */
    private fun mapToMutation(entity: SyncEntity, mutation: UpdatePiInspectionMutation): UpdatePiInspectionMutation =
        when (entity) {
            is ElbeVoEntity -> mutation.copy(
                withVehicleImages = true,
                images = inspectionMappers.vehicleImageMapper.mapToDomainList(entity.elbeVo)
            )
            is DamageEntity -> mutation.copy(
                withVehicleDamages = true,
                damages = entity.items.map { inspectionMappers.damagesPiMapper.damagesInputMapper.map(it) as DamageInput }
            )
            is AccidentEntity -> mutation.copy(
                withAccidents = true,
                accidents = if (entity.wasInAccident == true) listOf(inspectionMappers.accidentPiMapper.map(entity)) else emptyList()
            )
            is WheelEntity -> mutation.copy(withWheelsPrimary = true, wheelsPrimary = inspectionMappers.wheelItemMapper.mapWheels(entity.wheels))
            is ExtraWheelEntity -> mutation.copy(withWheelsSecondary = true, wheelsSecondary = inspectionMappers.wheelItemMapper.mapWheels(entity.wheels))
            is OtherNotesEntity -> mutation.copy(withOtherNotes = true, otherNote = Optional.Present(entity.comment))
            // the PI car photos page's pictures
            is AdditionalPicturesEntity -> mutation.copy(
                withVehicleImages = true,
                images = inspectionMappers.vehicleImageMapper.mapToDomainList(entity.additionalPictures.orEmpty())
            )
            is AdditionalInfoEntity -> mapAdditionalInfo(entity, mutation)
            is ServiceEntity -> mutation.copy(withServiceData = true, serviceData = ServiceInput(
                ServiceBookAppointmentsEnum.fromRawValue(entity.selectedAppointmentId.orEmpty()), entity.inspectionExpiry.orEmpty()))
            is CarStatusOtherInfoEntity -> entity.conditionPi?.let { mapConditions(it, entity.isReplaced == true, mutation) } ?: mutation
            else -> mutation
        }

    /** The additional info page's answers: its data (stored as the pages' list indexes and names) and its information. */
    private fun mapAdditionalInfo(entity: AdditionalInfoEntity, mutation: UpdatePiInspectionMutation): UpdatePiInspectionMutation {
        // Without PI data the mileage is sent as 0 and the seat count as Absent.
        val pi = entity.piData
        // The country of origin is stored as an index into VehicleCountry. Index 2 gives the name
        // of the third constant; a null or out-of-range index gives an empty name, which
        // CountryCode.safeValueOf resolves. Reordering VehicleCountry would change which country
        // is sent.
        val country = VehicleCountry.values().getOrNull(entity.countryOfOrigin ?: -1)?.name.orEmpty()
        // The VAT type is also stored as an index, this time into VatType2, and a null or
        // out-of-range one becomes UNKNOWN__. The exterior colour is looked up by raw value, the
        // upholstery by matching raw value with UNKNOWN__ as its fallback, and a missing key count
        // is sent as 0.
        return mutation.copy(
            withAdditionalData = true,
            additionalData = PiAdditionalDataInput(
                firstRegistrationDate = entity.firstRegistrationDate, mileage = pi?.mileage ?: 0,
                seatCount = Optional.presentIfNotNull(pi?.numberOfSeats), totalOwnerCount = Optional.presentIfNotNull(entity.numberOfOwners),
                vatType = VatType2.values().getOrNull(entity.vatType ?: -1) ?: VatType2.UNKNOWN__
            ),
            additionalInfoData = PiAdditionalInformationInput(
                VehicleExteriorColor.fromRawValue(pi?.exteriorColor.orEmpty()), VehicleInteriorUpholstery.values().firstOrNull { it.rawValue == pi?.upholstery } ?: VehicleInteriorUpholstery.UNKNOWN__,
                entity.keysAmount ?: 0, CountryCode.safeValueOf(country)
            )
        )
    }

    /** The conditions page's answers: the interior and exterior condition with the tuning, and the car's checks. */
    private fun mapConditions(pi: ConditionPiItem, hasTuning: Boolean, mutation: UpdatePiInspectionMutation) = mutation.copy(
        withCondition = true,
        condition = ConditionInput(
            VehicleCondition.fromRawValue(pi.interiorConditions.orEmpty()), VehicleCondition.fromRawValue(pi.exteriorConditions.orEmpty()),
            hasTuning, Optional.Absent, Optional.presentIfNotNull(pi.tuningNoteTag?.map { TuningNoteTag.fromRawValue(it) })
        ),
        withVehicleCondition = true,
        vehicleConditions = VehicleConditionInput(
            pi.isRoadWorthy == true, pi.hasWarningLights == true, pi.isEngineOk == true, pi.isGearboxOk == true,
            pi.isSteeringOk == true, pi.isSuspensionOk == true, pi.areBrakesOk == true, Trinary.fromRawValue(pi.isAirConditioningOk.orEmpty())
        )
    )
}

/*
 * Turns an inspection's pending local entities into sections of one UpdateInspectionMutation, one
 * entity per call to mapToMutation. Each branch takes its values from an injected mapper, from a
 * static helper of a mapper class, or straight from the entity. It then returns a copy, so a
 * caller folds by passing each result into the next call. Electric car data goes through
 * toElectricCarInput, which wraps each nullable value in an Optional.
 */
package inspection.sync2

import analytics2.AnalyticsDependencies
import app.equipment2.EquipmentSyncEntity
import app.inspection2.UpdateInspectionMutation
import app.mediasync.SyncEntity
import app.vehicle.entity.ElbeVoEntity
import app.wheel.DamageEntity
import app.wheel.ExtendedGardeRaEntity
import app.wheel.ExtraWheelEntity
import app.wheel.GardeRaEntity
import app.wheel.HighlightEntity
import app.wheel.WheelEntity
import com.apollographql.apollo3.api.Optional
import com.brisavia.purchaseapp.db.accidents.models.AccidentEntity
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarEntity
import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherEquipmentEntity
import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherInfoEntity
import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity
import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity
import com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity
import inspection.mapper.AccidentMapper
import inspection.mapper.AttributeMapper
import inspection.mapper.CustomerMapper
import inspection.mapper.FlagsMapper
import inspection.mapper.OtherInfoMapper
import inspection.mapper.ReportMapper
import inspection.mapper.VehicleImageMapper
import inspection.mapper.WheelMapper
import inspection.pictures.AdditionalPicturesEntity
import seller.SellerInfoEntity
import vehicle.DamageInput
import vehicle.ElectricCarDetailsInput
import vehicle.VehicleBatteryHealth
import vehicle.VehicleImageInput2
import vo.AdditionalInfoMapper
import vo.DamagesMapper
import vo.InspectionItemMapper
import vo.PhotoListMapper
import vo.ServiceMapper
import vo.VehicleImageHolder
import vo.VideoMapper

/**
 * Folds one local entity into the update mutation: switches on the section that the entity's kind
 * stands for (`withX = true`) and fills it with the values mapped from the entity. InspectionSyncer
 * starts from a mutation with every section off and folds each pending entity in turn.
 */
class InspectionMutationMapper(
    private val reportMapper: ReportMapper,
    private val vehicleImageMapper: VehicleImageMapper,
    private val videoMapper: VideoMapper,
    private val additionalInfoMapper: AdditionalInfoMapper,
    private val accidentMapper: AccidentMapper,
    private val damagesMapper: DamagesMapper,
    private val customerMapper: CustomerMapper,
    private val wheelMapper: WheelMapper,
    private val inspectionItemMapper: InspectionItemMapper,
    private val otherInfoMapper: OtherInfoMapper,
    private val attributeMapper: AttributeMapper,
    private val flagsMapper: FlagsMapper,
    private val photoListMapper: PhotoListMapper,
    private val serviceMapper: ServiceMapper,
    private val vehicleImageHolder: VehicleImageHolder,
    private val analyticsDependencies: AnalyticsDependencies,
) {

    /**
     * The mutation passed in is never modified; each branch returns a copy with one or two
     * sections set. Folding a second entity of the same kind replaces the first one's values, so
     * the last one folded wins. For example, a TestDriveEntity with null answers sets
     * withTestDrive with an empty answer list. An AccidentEntity with wasInAccident false sends
     * hasHadAccident as Present(false) and no accidents; with null it sends Absent and no
     * accidents. A WheelEntity switches on two sections, installed wheels and brakes, from the
     * same entity. Vehicle images list the pictures first and the videos after them.
     */
    fun mapToMutation(entity: SyncEntity, mutation: UpdateInspectionMutation): UpdateInspectionMutation = when (entity) {
        is SellerInfoEntity -> mutation.copy(withSellerInfo = true, sellerInfo = customerMapper.map(entity))
        is TestDriveEntity -> mutation.copy(withTestDrive = true, answers = entity.answers ?: emptyList())
        // The car details hold the mileage and whether it can be read (1 true, 2 false, as the fetched flags are
        // stored), sent only with a mileage to send. Their comments are the other note, which OtherNotesEntity sends;
        // the VIN note is not held here and stays as the server has it.
        is CarDetailEntity -> mutation.copy(
            withMileage = entity.mileage != null,
            canReadMileage = entity.canReadMileage == 1,
            mileage = Optional.presentIfNotNull(entity.mileage?.toIntOrNull())
        )
        is ElbeVoEntity -> mutation.copy(
            withVehicleImages = true,
            images = vehicleImageMapper.mapToDomainList(entity.elbeVo) +
                entity.carVideos.map { videoMapper.map(it) }
        )
        is AdditionalPicturesEntity -> mutation.copy(
            withAdditionalCarImages = true,
            additionalCarImages = vehicleImageMapper.mapToDomainList(entity.additionalPictures.orEmpty())
        )
        is AdditionalInfoEntity -> mutation.copy(withAdditionalData = true, additionalData = additionalInfoMapper.map(entity))
        is AccidentEntity -> mutation.copy(
            withAccidents = true,
            hasHadAccident = Optional.presentIfNotNull(entity.wasInAccident),
            accidents = if (entity.wasInAccident == true) listOf(accidentMapper.map(entity)) else emptyList()
        )
        is DamageEntity -> mutation.copy(withVehicleDamages = true, damages = entity.items.map { damagesMapper.map(it) as DamageInput })
        is HighlightEntity -> mutation.copy(withHighlights = true, highlights = reportMapper.mapToDomainList(entity.items))
        is WheelEntity -> mutation.copy(
            withInstalledWheels = true,
            installedWheels = WheelMapper.mapWheels(entity.wheels),
            withBrakes = true,
            brakes = InspectionItemMapper.toInspectionItems(entity)
        )
        is ExtraWheelEntity -> mutation.copy(withExtraWheels = true, extraWheels = WheelMapper.mapWheels(entity.wheels))
        is GardeRaEntity -> mutation.copy(withGardeRa = true, gardeRa = flagsMapper.map(entity))
        is ExtendedGardeRaEntity -> mutation.copy(
            withExtendedGardeRa = true,
            isGardeRaChecked = AttributeMapper.isAllBlank(entity),
            extendedGardeRa = Optional.Present(attributeMapper.map(entity))
        )
        is CarStatusOtherInfoEntity -> mutation.copy(withOtherInfoData = true, otherInfoData = otherInfoMapper.map(entity))
        is EquipmentSyncEntity -> mutation.copy(withEquipments = true, equipments = PhotoListMapper.toPhotoList(entity))
        is CarStatusOtherEquipmentEntity -> mutation.copy(withOtherEquipmentNote = true, otherEquipmentNote = entity.comment)
        is ServiceEntity -> mutation.copy(withServiceData = true, serviceData = serviceMapper.map(entity))
        is OtherNotesEntity -> mutation.copy(withOtherNotes = true, otherNotes = entity.comment)
        is ElectricCarEntity -> mutation.copy(withElectricCar = true, electricCar = toElectricCarInput(entity))
        else -> {
            // A kind this mutation has no section for is sent without change, and logged.
            analyticsDependencies.log("${entity.javaClass.simpleName} has no section in UpdateInspectionMutation")
            // Returning the same instance keeps every section set by earlier folds, so the caller
            // can go on folding past an unhandled kind.
            mutation
        }
    }

    /**
     * Wraps each nullable field with Optional.presentIfNotNull, so a null value is sent as Absent
     * and not as an explicit null.
     */
    private fun toElectricCarInput(entity: ElectricCarEntity): ElectricCarDetailsInput {
        // Without electric car data the section is still switched on by the caller, with an input
        // built from its default arguments.
        val data = entity.electricCarData ?: return ElectricCarDetailsInput()
        // The battery health is matched by the local enum constant's name against the server
        // enum's raw values, so the two enums must keep matching spellings. Supporting documents
        // go through the same image mapper as the vehicle pictures.
        return ElectricCarDetailsInput(
            batteryLeased = Optional.presentIfNotNull(data.isBatteryLeased),
            isBatteryLeasingCostAvailable = Optional.presentIfNotNull(data.isBatteryLeasingCostAvailable),
            batteryLeasingCostPerMonthInMinorUnits = Optional.presentIfNotNull(data.batteryLeasingCostPerMonthInMinorUnits),
            isBatteryConditionReportAvailable = Optional.presentIfNotNull(data.isBatteryConditionsReportAvailable),
            batteryHealth = Optional.presentIfNotNull(data.batteryHealth?.let { VehicleBatteryHealth.fromRawValue(it.name) }),
            hasChargingCables = Optional.presentIfNotNull(data.hasChargingCables),
            supportingDocuments = Optional.presentIfNotNull(data.supportingDocuments?.let { vehicleImageMapper.mapToDomainList(it) })
        )
    }
}

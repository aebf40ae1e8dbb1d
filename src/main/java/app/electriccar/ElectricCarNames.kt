package app.electriccar

import app.cardetails.dao.ElectricCarDao
import app.data.db.EntityUpdater
import app.mediasync.SyncEntity
import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarData
import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarEntity
import com.brisavia.purchaseapp.db.common.models.BatteryHealthType
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.validator.ValidationResult
import electriccar2.ElectricCarItem
import validation.ValidationField

// The names that the electric car page's loader, repository and validator call under other forms.

/** The stored electric car row of the inspection, if any. */
fun ElectricCarDao.loadElectricCar(inspectionId: Int, userId: Long): ElectricCarEntity? = getElectricCar(inspectionId, userId)

fun ElectricCarDao.insert(entity: ElectricCarEntity) = insertElectricCar(entity)

/** The uploaded image's server path, kept as the input's hash. */
val VehicleImageInput.serverPath: String?
    get() = hash

/** A supporting image as stored: its server path as hash, its file as url until the upload replaces it. */
fun VehicleImageInput(id: String, url: String, objectType: String, type: String, mimeType: String) =
    VehicleImageInput(hash = id.ifEmpty { null }, absoluteUrl = url, area = objectType, part = type, mimeType = mimeType)

fun ElectricCarEntity(inspectionId: Int, userId: Long, electricCarData: ElectricCarData?) =
    ElectricCarEntity(id = inspectionId, userId = userId, electricCarData = electricCarData)

fun ElectricCarData(
    isLeased: Boolean?,
    isLeasingCostAvailable: Boolean?,
    leasingCostPerMonthInMinorUnits: Int?,
    isBatteryConditionsReportAvailable: Boolean?,
    batteryHealth: BatteryHealthType?,
    hasChargeCableYes: Boolean?,
    images: List<VehicleImageInput>
) = ElectricCarData(
    isBatteryLeased = isLeased,
    isBatteryLeasingCostAvailable = isLeasingCostAvailable,
    batteryLeasingCostPerMonthInMinorUnits = leasingCostPerMonthInMinorUnits,
    isBatteryConditionsReportAvailable = isBatteryConditionsReportAvailable,
    batteryHealth = batteryHealth,
    hasChargingCables = hasChargeCableYes,
    supportingDocuments = images
)

/** The yes/no answer of a yes/no item. */
val ElectricCarItem.ElectricCarYesNotItem.selected: Boolean?
    get() = isSelected

fun List<ElectricCarItem>.getBatteryReportAvailable() = ElectricCarFormHelper.getBatteryReportAvailable(this)

/** Confirmed data is saved as pending and synced. */
fun EntityUpdater.save(entity: SyncEntity) = saveEntity(entity)

/** The databases that a draft is written to. */
val EntityUpdater.dataSource
    get() = appDatabaseManager

operator fun ValidationResult.Companion.invoke(validationResult: Map<String, ValidationField>, valid: Boolean) =
    ValidationResult(validationResult, valid)

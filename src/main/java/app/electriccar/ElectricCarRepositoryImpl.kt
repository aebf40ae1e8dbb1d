/*
 * Turns the electric-car form into stored data and back. fetchItems hands loading to
 * ElectricCarLoader. saveItems picks answers out of the item list by item subtype and translation
 * key, derives the dependent fields, builds one ElectricCarEntity and writes it through
 * ElectricCarFormHelper. Both run on the io dispatcher of AppDispatchers. Each field is read from
 * the first item of the expected subtype whose key matches, so a missing or differently typed item
 * yields null rather than an error; only an unrecognised battery-health key throws.
 */
package app.electriccar

import app.domain.AppDispatchers
import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarData
import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarEntity
import com.brisavia.purchaseapp.db.common.models.BatteryHealthType
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.db.common.models.VehicleMimeType
import electriccar2.ElectricCarItem
import electriccar2.ElectricCarParams
import electriccar2.ElectricCarRepository
import electriccar2.ElectricCarSaveParams
import kotlinx.coroutines.withContext

private const val BATTERY_LEASED_TAG = "electricCar_isLeased_title"
/**
 * Internal rather than private because ValidateFieldsUseCase checks the same key to require a
 * whole number.
 */
internal const val BATTERY_LEASING_COST_TAG = "electricCar_leasingCost_title"
private const val BATTERY_CAPACITY_TAG = "electricCar_batteryCapacity_title"
private const val CABLE_FOR_CHARGING_TAG = "electricCar_hasChargingCables_title"
private const val SUPPORTING_IMAGES_TAG = "electricCar_supportingImages_title"

internal class ElectricCarRepositoryImpl(
    private val dataProvider: ElectricCarLoader,
    private val dataSaver: ElectricCarFormHelper,
    private val dispatchers: AppDispatchers
) : ElectricCarRepository {
    override suspend fun fetchItems(params: ElectricCarParams): List<ElectricCarItem> {
        // Off the main thread, as the save: Room refuses the row's query there, and the loader's catch showed a blank page.
        return withContext(dispatchers.io) { dataProvider.loadElectricCarFields(params) }
    }

    override suspend fun saveItems(params: ElectricCarSaveParams) {
        withContext(dispatchers.io) {
            // Destructuring follows the component order of ElectricCarSaveParams: inspection,
            // user, confirmation flag, then the items.
            val (inspectionId, userId, isConfirmed, items) = params
            val isBatteryReportsAvailable = items.getBatteryReportAvailable()

            val isLeased = items.filterIsInstance<ElectricCarItem.ElectricCarYesNotItem>()
                .firstOrNull { it.translationKey == BATTERY_LEASED_TAG }
                ?.selected
            // Only asked when the leased answer is exactly true, so a leased value of false or
            // null leaves this null. When it is asked, it is the negation of the N/A choice, so
            // ticking N/A gives false.
            val isLeasingCostAvailable = if (isLeased == true) {
                items.filterIsInstance<ElectricCarItem.ElectricCarNaItem>()
                    .firstOrNull { it.translationKey == BATTERY_LEASING_COST_TAG }
                    ?.isNaSelected
                    ?.not()
            } else {
                null
            }
            // Stored in minor currency units
            val leasingCostPerMonth = if (isLeasingCostAvailable == true) {
                items.filterIsInstance<ElectricCarItem.ElectricCarNaItem>()
                    .firstOrNull { it.translationKey == BATTERY_LEASING_COST_TAG }
                    ?.value?.toIntOrNull()?.times(100)
            } else {
                null
            }
            // Health is taken only when report availability is true; otherwise, or when nothing is
            // selected, it stays null.
            val batteryHealth = if (isBatteryReportsAvailable == true) {
                items.filterIsInstance<ElectricCarItem.ElectricCarFlowItem>()
                    .firstOrNull { it.translationKey == BATTERY_CAPACITY_TAG }
                    ?.selectedItem?.let {
                        when (it) {
                            "electricCar_batteryCondition_lessThan25" -> {
                                BatteryHealthType.HEALTH_0_25
                            }
                            "electricCar_batteryCondition_75To100" -> {
                                BatteryHealthType.HEALTH_75_100
                            }
                            "electricCar_batteryCondition_25To50" -> {
                                BatteryHealthType.HEALTH_25_50
                            }
                            "electricCar_batteryCondition_50To75" -> {
                                BatteryHealthType.HEALTH_50_75
                            }
                            else -> {
                                // Any other selected key throws IllegalStateException, which
                                // leaves withContext and aborts the save before anything is
                                // written.
                                error("Incorrect battery health TK")
                            }
                        }
                    }
            } else {
                null
            }
            val hasChargeCableYes = items.filterIsInstance<ElectricCarItem.ElectricCarYesNotItem>()
                .firstOrNull { it.translationKey == CABLE_FOR_CHARGING_TAG }
                ?.selected

            // Each image of the first matching gallery item becomes a JPEG document input with
            // fixed object and type strings. No gallery item gives an empty list, not null.
            val images = items
                .filterIsInstance<ElectricCarItem.ElectricCarGalleryItem>()
                .firstOrNull { it.translationKey == SUPPORTING_IMAGES_TAG }
                ?.images
                ?.map {
                    VehicleImageInput(
                        id = it.id,
                        url = it.path,
                        objectType = "DOCUMENTS",
                        type = "ELECTRIC_VEHICLE",
                        mimeType = VehicleMimeType.JPEG.name
                    )
                }
                .orEmpty()

            val electricCarDetails = ElectricCarEntity(
                inspectionId = inspectionId,
                userId = userId,
                electricCarData = ElectricCarData(
                    isLeased = isLeased,
                    isLeasingCostAvailable = isLeasingCostAvailable,
                    leasingCostPerMonthInMinorUnits = leasingCostPerMonth,
                    isBatteryConditionsReportAvailable = items.getBatteryReportAvailable(),
                    batteryHealth = batteryHealth,
                    hasChargeCableYes = hasChargeCableYes,
                    images = images
                )
            )
            // A confirmed form goes through the form helper's save, and an unconfirmed one goes
            // straight into the DAO insert.
            if (isConfirmed) {
                dataSaver.dataBase.save(electricCarDetails)
            } else {
                dataSaver.dataBase.dataSource.database.electricCarDao().insert(electricCarDetails)
            }
        }
    }
}

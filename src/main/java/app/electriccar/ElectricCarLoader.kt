/*
 * Turns the stored electric car record for an inspection and user into the list of form items for
 * the electric car screen. loadElectricCarFields queries the DAO. A missing record falls back to a
 * default-constructed ElectricCarData, and so does any exception from the lookup or the build. The
 * private builder works out flags, the leasing cost text, the image items and the battery
 * condition keys from the record. The companion maps each BatteryHealthType to its translation
 * key.
 */
package app.electriccar

import app.data.db.EntityUpdater
import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarData
import com.brisavia.purchaseapp.db.common.models.BatteryHealthType
import electriccar2.ElectricCarItem
import electriccar2.ElectricCarParams
import java.util.UUID

class ElectricCarLoader(private val dataBase: EntityUpdater) {

    suspend fun loadElectricCarFields(data: ElectricCarParams): List<ElectricCarItem> {
        return try {
            dataBase.appDatabaseManager.database.electricCarDao().loadElectricCar(
                inspectionId = data.inspectionId,
                userId = data.userId
            )?.electricCarData?.buildElectricCarFields() ?: ElectricCarData().buildElectricCarFields()
        } catch (e: Exception) {
            // A failed lookup or build also yields the default form instead of propagating the
            // exception.
            ElectricCarData().buildElectricCarFields()
        }
    }

    private fun ElectricCarData.buildElectricCarFields(): List<ElectricCarItem> {
        // Collapses null to false, so only an explicit true counts as leased when passed as the
        // cost item's ifNot flag.
        val batteryLeased = isBatteryLeased == true
        // Divides the minor-unit amount by 100 to get major units; a null cost becomes an empty
        // string rather than "null".
        val batteryLeasedCost = (batteryLeasingCostPerMonthInMinorUnits?.div(100))?.toString().orEmpty()
        val conditionReportAvailable = isBatteryConditionsReportAvailable == true
        // Null when no health is stored, leaving the flow item without a selected condition.
        val batteryConditionKey = batteryHealth?.let { it.toBatteryConditionKey() }
        // Every BatteryHealthType is offered as a choice, in enum declaration order, each labelled
        // by its translation key.
        val availableBatteryCondition = BatteryHealthType.values().map { batteryHealthType ->
            ElectricCarItem.BasicItem(
                translationKey = batteryHealthType.toBatteryConditionKey()
            )
        }
        val supportingImages = supportingDocuments?.map { image ->
            ElectricCarItem.ImageItem(
                title = "electricCar_supportingImages_title",
                filePath = image.filePath ?: UUID.randomUUID().toString(),
                serverPath = image.serverPath
            )
        } ?: emptyList()
        // ElectricCarFormHelper finds the condition report item by its translation key, so that
        // string must match in both files.
        return listOf(
            ElectricCarItem.ElectricCarYesNotItem(
                translationKey = "electricCar_isLeased_title",
                selected = isBatteryLeased
            ),
            ElectricCarItem.ElectricCarNaItem(
                translationKey = "electricCar_leasingCost_title",
                ifNot = batteryLeased,
                initialValue = batteryLeasedCost,
                initialCheckboxChecked = isBatteryLeasingCostAvailable?.not(),
            ),
            ElectricCarItem.ElectricCarYesNotItem(
                translationKey = "electricCar_battery_conditionReportAvailable_title",
                selected = isBatteryConditionsReportAvailable,
                mandatory = true
            ),
            ElectricCarItem.ElectricCarFlowItem(
                translationKey = "electricCar_batteryCapacity_title",
                ifOnly = conditionReportAvailable,
                availableBatteryCondition = availableBatteryCondition,
                selectedBatteryCondition = batteryConditionKey,
                batteryConditionHint = "electricCar_batteryCondition_hintText"
            ),
            ElectricCarItem.ElectricCarYesNotItem(
                translationKey = "electricCar_hasChargingCables_title",
                selected = hasChargingCables
            ),
            ElectricCarItem.ElectricCarGalleryItem(
                initialImages = supportingImages,
                translationKey = "electricCar_supportingImages_title",
                required = true
            ),
        )
    }

    private companion object {

        /**
         * Every BatteryHealthType constant needs a branch here: the builder maps all of them, even
         * for the default form, and error() throws IllegalStateException for any unlisted name.
         */
        fun BatteryHealthType.toBatteryConditionKey(): String {
            return when (name) {
                BatteryHealthType.HEALTH_0_25.name -> "electricCar_batteryCondition_lessThan25"
                BatteryHealthType.HEALTH_25_50.name -> "electricCar_batteryCondition_25To50"
                BatteryHealthType.HEALTH_50_75.name -> "electricCar_batteryCondition_50To75"
                BatteryHealthType.HEALTH_75_100.name -> "electricCar_batteryCondition_75To100"
                else -> error("Incorrect battery health type")
            }
        }
    }
}

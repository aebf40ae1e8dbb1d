/*
 * Computes the car details completeness percentage for one inspection and sync user by reading the
 * car detail, additional info and, for electric cars only, the electric car record through the
 * database DAOs. Each group is reduced to a score with ratioOfTrue or a 0/1 check, the scores are
 * summed, and the sum is averaged over four terms, or five when an electric record exists, then
 * multiplied by 100.
 */
package cardetails.completeness

import com.brisavia.purchaseapp.db.database.DatabaseApi
import app.eligibility.SuspendingFlagChecker
import app.sync3.SyncCompletionCalculator
import app.sync4.SyncParams

/**
 * Calculates the completeness percentage of the car details inspection section.
 */
class CompletenessCalculator(private val electricCarHelper: SuspendingFlagChecker) :
    SyncCompletionCalculator() {

    override fun computeRatio(syncParams: SyncParams, db: DatabaseApi): Float {
        // The flag decides whether the electric car record is read at all; when it is unset the
        // record stays null and no fifth term is added.
        val isElectric = electricCarHelper.isFlagSet(syncParams.inspectionId, syncParams.syncUserId)
        val carDetailEntity = db.carDetailDao().getCarDetail(syncParams.inspectionId, syncParams.syncUserId)
        val additionalInfoEntity = db.carDetailDao().getAdditionalInfo(syncParams.inspectionId, syncParams.syncUserId)
        val electricCarEntity = if (isElectric) {
            db.electricCarDao().getElectricCar(syncParams.inspectionId, syncParams.syncUserId)
        } else {
            null
        }

        //calculate first group
        val isVinAvailableRatio = if (carDetailEntity?.vin.isNullOrEmpty()) 0f else 1f
        val isGroupAvailable = carDetailEntity.asFloatOrZero { carDetailEntity ->
            ratioOfTrue(
                mutableListOf(
                    carDetailEntity.make.isMeaningfulString(),
                    carDetailEntity.mainType.isMeaningfulString(),
                    carDetailEntity.bodyType.isMeaningfulString(),
                    carDetailEntity.subType.isMeaningfulString()
                )
            )
        }
        // Exact comparison with 1f, so this bonus is earned only when every make and type field
        // passes, not for a partial score.
        val isGroupAvailableRatio = if (isGroupAvailable == 1f) 1f else 0f

        //calculate second group
        val additionInfoRatio = additionalInfoEntity.asFloatOrZero { additionInfo ->

            val items = mutableListOf(
                additionInfo.countryOfOrigin.isNonNegativeInt(),
                additionInfo.countryOfRegistration.isNonNegativeInt(),
                additionInfo.inventoryType.isMeaningfulString(),
                additionInfo.vatType != null,
                additionInfo.firstRegistrationDate.isMeaningfulString(),
                additionInfo.commercialUseType.isMeaningfulString(),
                additionInfo.numberOfOwners.isNonNegativeInt() ||
                    additionInfo.ownersNumberAvailable == 2,
                additionInfo.co2Emission.isMeaningfulString() ||
                    additionInfo.co2EmissionAvailable == 2,
                additionInfo.ownerType != null
            )
            // Nine checks; the owners count and the CO2 emission also pass when their availability
            // field equals 2 instead of holding a value.
            ratioOfTrue(scores = items)
        }

        // The four base terms are VIN, the all-or-nothing group bonus, the fractional group score
        // and the additional info score, so the make and type group is weighed twice.
        var totalItemsCount = 4
        var total = isVinAvailableRatio + isGroupAvailableRatio + isGroupAvailable + additionInfoRatio

        if (electricCarEntity != null) {
            val electricCarRatio =
                electricCarEntity.electricCarData.asFloatOrZero { electricCarData ->
                    val items = mutableListOf(
                        electricCarData.isBatteryLeased != null,
                        electricCarData.isBatteryConditionsReportAvailable != null,
                        electricCarData.hasChargingCables != null
                    )

                    // A leased battery adds a fourth check, which passes if the leasing cost is
                    // marked unavailable or a monthly cost is given; unleased or unknown adds
                    // nothing.
                    if (electricCarData.isBatteryLeased == true &&
                        (electricCarData.isBatteryLeasingCostAvailable == false ||
                            electricCarData.batteryLeasingCostPerMonthInMinorUnits != null)
                    ) {
                        items.add(true)
                    } else if (electricCarData.isBatteryLeased == true) {
                        items.add(false)
                    }

                    // Likewise a battery report marked available adds a check that needs a battery
                    // health value, so the list holds three to five items.
                    if (electricCarData.isBatteryConditionsReportAvailable == true &&
                        electricCarData.batteryHealth != null
                    ) {
                        items.add(true)
                    } else if (electricCarData.isBatteryConditionsReportAvailable == true) {
                        items.add(false)
                    }

                    ratioOfTrue(scores = items)
                }
            // Raises the divisor to five so the electric score weighs the same as each base term.
            totalItemsCount++
            total += electricCarRatio
        }

        // For example, base terms summing to 3 with no electric record give 3 * 100 / 4 = 75;
        // adding an electric score of 0.5 gives 3.5 * 100 / 5 = 70.
        return total * 100f / totalItemsCount
    }
}

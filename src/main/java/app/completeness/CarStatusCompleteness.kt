/*
 * Computes a completion percentage for the car status section from two stored records looked up by
 * the inspection and user in SyncParams. The equipment record and the other car status info record
 * are each turned into a ratio through asFloatOrZero. The final line weights both ratios equally
 * and scales the result by 100.
 */
package app.completeness

import app.sync3.SyncCompletionCalculator
import app.sync4.SyncParams
import com.brisavia.purchaseapp.db.database.DatabaseApi

class CarStatusCompleteness : SyncCompletionCalculator() {

    override fun computeRatio(syncParams: SyncParams, db: DatabaseApi): Float {
        val equipmentEntity = db.equipmentItemDao().findMeta(syncParams.inspectionId, syncParams.syncUserId)
        val wheelItems = db.carStatusOtherInfoDao().findByKey(syncParams.inspectionId, syncParams.syncUserId)
        val equipmentValue = equipmentEntity.asFloatOrZero { safeEntity ->
            if (safeEntity.items.isEmpty()) {
                // An equipment record with no items scores 0.
                0f
            } else {
                // An item counts as done when marked absent (exists == false) or when it lists
                // equipment; exists == null with no equipment counts as not done.
                safeEntity.items.map { it.exists == false || !it.equipments.isNullOrEmpty() }.ratioOfTrue
            }
        }

        val wheelItemValue = wheelItems.asFloatOrZero { carStatus ->
            val remarkPresent = carStatus.remark.isMeaningful
            // A replaced part needs a meaningful service note, and a not-replaced one passes; a
            // null isReplaced fails here as well as in its own null check.
            val remarkItemsPresent = (carStatus.isReplaced == true && carStatus.serviceNote.isMeaningful) || (carStatus.isReplaced == false)
            val reasonItemsPresent = (carStatus.isFlagged == true && carStatus.description.isMeaningful) || (carStatus.isFlagged == false)

            // Nine checks with equal weight, so each one met adds a ninth.
            listOf(
                remarkPresent,
                carStatus.isValid != null,
                carStatus.isApproved != null,
                carStatus.reason.isMeaningful,
                carStatus.isDamaged != null,
                carStatus.isReplaced != null,
                carStatus.isFlagged != null,
                remarkItemsPresent,
                reasonItemsPresent,
            ).ratioOfTrue
        }
        // Mean of both section ratios, as a percentage
        return (wheelItemValue + equipmentValue) / 2 * 100f
    }

}

/*
 * Reports how complete the stored wheel data is for a sync, as a percentage. Every wheel of the
 * wheel entity found for the inspection and sync user adds five pass or fail checks. ratioOfTrue
 * over that flattened list is scaled by 100.
 */
package sync.summary

import app.sync3.SyncCompletionCalculator
import app.sync4.SyncParams
import com.brisavia.purchaseapp.db.database.DatabaseApi

class EntityProgressCalculator : SyncCompletionCalculator() {

    /**
     * Four wheels give 20 flags, in wheel order. A wheel's DOT flag is also true without a
     * displayable value when dotAvailabilityStatus equals 2.
     */
    override fun computeRatio(syncParams: SyncParams, db: DatabaseApi): Float =
        100F * db.listingStore().findWheelEntity(syncParams.inspectionId, syncParams.syncUserId)
            .asFloatOrZero { wheelEntity ->
                ratioOfTrue(
                    wheelEntity.wheels.flatMap { wheel ->
                        listOf(
                            isNonNegativeInt(wheel.profileDepth),
                            isMeaningfulString(wheel.brake),
                            isNonNegativeInt(wheel.tireTypeIndex),
                            isNonNegativeInt(wheel.rimTypeIndex),
                            isMeaningfulString(wheel.displayableDOTValue)
                                    || (wheel.dotAvailabilityStatus == 2)
                        )
                    }
                )
            }
}

/*
 * Computes one EvaluationEvent on the repository's executor and pushes it into the repository's
 * shared subject. It reads the electric car flag and the branch license plate setting, builds the
 * item list and selects the item that matches params.destinationId. The selection is null when no
 * item matches.
 */
package app.evaluation3

import com.brisavia.inspectionapp.R

import evaluation.EvaluationEvent
import evaluation.EvaluationParams

class EvaluationRunnable(
    val repository: EvaluationRepositoryImpl,
    val params: EvaluationParams
) : Runnable {
    override fun run() {
        with(repository) {
            // Passed to buildItems as hasExtraLabel, so this flag decides whether the extra item
            // is added.
            val isElectricCar = electricCarHelper.isFlagSet(params.inspectionId, params.userId)
            val isBranchLicensePlateEnabled = isBranchEnabled(params.inspectionId)
            val subject = resultSubject
            subject.onNext(
                EvaluationEvent(
                    items = manager.buildItems(isElectricCar, isBranchLicensePlateEnabled),
                    selection = manager.buildItems(
                        isElectricCar,
                        isBranchLicensePlateEnabled
                    ).firstOrNull { item ->
                        with(params.destinationId) {
                            // Example: destination show_vin_fragment with branch plates selects
                            // the item at show_car_id_fragment; without branch plates it selects
                            // the item whose position equals show_vin_fragment, if there is one.
                            if (isBranchLicensePlateEnabled) {
                                // With branch license plates the VIN destination selects the car id item only
                                val isDisabledNavigableItem =
                                    this == R.id.show_vin_fragment && item.position == R.id.show_car_id_fragment
                                val isSelectableItem =
                                    this != R.id.show_vin_fragment && this?.toInt() == item.position
                                isDisabledNavigableItem || isSelectableItem
                            } else {
                                this?.toInt() == item.position
                            }
                        }
                    }
                )
            )
        }
    }
}

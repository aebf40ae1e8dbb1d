/*
 * Handles each EvaluationResult by storing it first, then publishing its mapped view state, and
 * only after that clearing restoredFromState.
 */
package app.evaluations.ui

import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsViewModel
import ff.EvaluationResult

class EvaluationMappedAction(
    val viewModel: CarEvaluationsViewModel
) : (EvaluationResult) -> Unit {
    override fun invoke(result: EvaluationResult) {
        viewModel.storedEvaluations.store(result)
        viewModel.liveState.setValue(
            viewModel.viewStateMapper.map(result)
        ).also {
            // Because this sits in also, the flag turns false only once the new state has been
            // set.
            viewModel.restoredFromState = false
        }
    }
}

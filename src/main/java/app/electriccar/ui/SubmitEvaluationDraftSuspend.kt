/*
 * Saves the items currently in the view state for the view model's inspection and user as an
 * unconfirmed draft through saverUseCase.
 */
package app.electriccar.ui

import com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarViewModel
import electriccar2.ElectricCarSaveParams

internal class SubmitEvaluationDraftSuspend(val viewModel: ElectricCarViewModel) {

    suspend fun run() {
        val saver = viewModel.saverUseCase
        val evaluationParams = viewModel.evaluationParams
        val params = ElectricCarSaveParams(
            inspectionId = evaluationParams.inspectionId,
            userId = evaluationParams.userId,
            items = (viewModel.stateFlow().value as ElectricCarViewState).items,
            isConfirmed = false
        )
        saver.execute(params)
    }
}

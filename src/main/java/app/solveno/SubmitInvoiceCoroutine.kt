/*
 * Loads the first inspection draft for evaluationParams, stores its car info in state and then
 * tracks a screen-view event tagged with its stock number.
 */
package app.solveno

import kotlinx.coroutines.flow.firstOrNull

class SubmitInvoiceCoroutine(
    private val viewModel: SolveNoViewModel
) {

    suspend fun run() {
        // firstOrNull stops the flow after one value; an empty flow or a null value returns before
        // any state change or tracking.
        val draft = viewModel.carInfoUserCase.produce(viewModel.evaluationParams)
            .firstOrNull() ?: return
        viewModel.applyReducer(UpdateDraftStateLambda(draft))
        val properties = hashMapOf(
            "stockNumber" to draft.stockNumber,
            "label" to "invoiceUpload"
        )
        viewModel.analyticsTracker.baseTracker.track("pdfCreationScrnView", properties)
    }
}

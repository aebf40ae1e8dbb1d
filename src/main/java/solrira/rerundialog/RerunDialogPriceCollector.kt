/*
 * Starts a new RerunCalculationJob for every value the combined flow emits, pairing that value
 * with the view model state read at that moment; collect suspends while the flow stays active.
 */
package solrira.rerundialog

import com.brisavia.purchaseapp.solrira.ui.auction.rerundialog.RerunDialogViewModel

internal class RerunDialogPriceCollector(private val viewModel: RerunDialogViewModel) {

    suspend fun collect() {
        viewModel.combinedFlow.collect { sellerInfoForm ->
            val currentState = viewModel.stateFlow.value
            viewModel.launchScope(
                RerunCalculationJob(
                    viewModel = viewModel,
                    currentState = currentState,
                    sellerInfoForm = sellerInfoForm,
                    continuation = null,
                ),
            )
        }
    }
}

/*
 * Puts the screen into its secondary-action loading state, clearing the VIN block error and the
 * rerunning flag in one reducer step.
 */
package app.counteroffer

import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.CounterOfferViewModel

class ShowProgressCoroutine(
    private val viewModel: CounterOfferViewModel
) {
    suspend fun run() {
        viewModel.applyReducer {
            it.copy(
                isSecondaryActionLoading = true,
                showVinBlockError = false,
                isRerunning = false
            )
        }
    }
}

package app.counteroffer

import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.CounterOfferViewModel

/**
 * Clears the loading flag of the counter offer view state.
 */
class ResetCounterOfferJob(private val viewModel: CounterOfferViewModel) {

    suspend operator fun invoke() {
        // Only isLoading is cleared; isSecondaryActionLoading and other fields keep their current
        // values.
        viewModel.applyReducer { it.copy(isLoading = false) }
    }
}

package app.counteroffer

import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.CounterOfferViewModel

/**
 * Hides the VIN block error of the counter offer view state.
 */
class HideOfferJob(private val viewModel: CounterOfferViewModel) {

    suspend operator fun invoke() {
        // Leaves every other field unchanged, so a pending loading flag stays as it was.
        viewModel.applyReducer { it.copy(showVinBlockError = false) }
    }
}

package app.auction.choice

import com.brisavia.purchaseapp.commonui.auctionchooser.AuctionChooserViewModel

/**
 * Tracks the shown event and fills the comparison table without checking the stored first-time
 * flag.
 */
class MarkFirstTimeShownWorker(
    private val viewModel: AuctionChooserViewModel
) {

    suspend fun run() {
        viewModel.auctionChooserTracker.trackShown()

        viewModel.setState {
            copy(comparisonTable = viewModel.comparisonTableProvider.buildRows())
        }
    }
}

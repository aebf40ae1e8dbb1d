/*
 * Tracks an evaluation and puts freshly built comparison rows into state, without reading or
 * writing the first-time flag.
 */
package app.auction.choice

import com.brisavia.purchaseapp.commonui.auctionchooser.AuctionChooserViewModel

internal class MarkFirstTimeShownWorker(
    private val viewModel: AuctionChooserViewModel
) {

    suspend fun run() {
        viewModel.auctionChooserTracker.trackEvaluation()

        viewModel.setState {
            copy(comparisonTable = viewModel.comparisonTableProvider.buildRows())
        }
    }
}

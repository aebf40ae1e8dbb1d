/*
 * Reads a stored flag on the io dispatcher and ends the loading state. When the flag is set it
 * tracks an evaluation and builds comparison rows; otherwise the table is set empty.
 */
package app.auction.choice

import com.brisavia.purchaseapp.commonui.auctionchooser.AuctionChooserViewModel
import kotlinx.coroutines.withContext

internal class LoadTableRowsWorker(
    private val viewModel: AuctionChooserViewModel
) {

    suspend fun run() {
        val rows = withContext(viewModel.appDispatchers.io) {
            // A missing flag defaults to true, so rows are built until something stores false.
            val isFirstTime = viewModel.auctionChooserStorage.prefs.getBoolean("isShownFirstTime", true)

            if (isFirstTime) {
                viewModel.auctionChooserTracker.trackEvaluation()
                viewModel.comparisonTableProvider.buildRows()
            } else {
                emptyList()
            }
        }

        viewModel.setState { copy(isLoading = false, comparisonTable = rows) }
    }
}

/*
 * Clears the view model's current effect by setting job back to null.
 */
package auctionended

import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedViewModel

internal suspend fun clearPriceError(viewModel: AuctionEndedViewModel) {
    viewModel.job.value = null
}

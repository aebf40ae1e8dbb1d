/*
 * Marks one auction type as selected and sets the matching select-button text string, all in one
 * state update.
 */
package app.auction.choice

import com.brisavia.purchaseapp.commonui.auctionchooser.AuctionChooserViewModel

internal class SelectAuctionTypeWorker(
    private val viewModel: AuctionChooserViewModel,
    private val auctionType: AuctionType
) {

    suspend fun run() {
        viewModel.setState {
            // Each option is compared against the chosen type. For example, choosing Direct, with
            // direct holding AuctionType.Direct, clears fullService and selects direct.
            val updatedFullService = fullService.copy(isSelected = auctionType == fullService.auctionType)
            val updatedDirect = direct.copy(isSelected = auctionType == direct.auctionType)

            // The when is exhaustive over the enum, so adding an auction type fails to compile
            // until it gets a button text.
            val selectButtonText = when (auctionType) {
                AuctionType.FullService -> "choose_auction_select_full_service"
                AuctionType.Direct -> "choose_auction_select_direct"
            }

            copy(
                fullService = updatedFullService,
                direct = updatedDirect,
                selectButtonText = selectButtonText
            )
        }
    }
}

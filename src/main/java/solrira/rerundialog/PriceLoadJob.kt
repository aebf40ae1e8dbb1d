/*
 * Reads the first auction-option result for this inspection and writes its duration into state.
 */
package solrira.rerundialog

import app.auction2.FenvoVioUseCase
import checkout.CheckoutType
import com.brisavia.purchaseapp.solrira.ui.auction.rerundialog.RerunDialogViewModel
import kotlinx.coroutines.flow.first

internal suspend fun RerunDialogViewModel.loadPrice() {
    getAuctionOptionUseCase
        .asFlow(FenvoVioUseCase.Params(args.inspectionId, CheckoutType.AUCTION))
        .first()
        .onSuccess { auctionOption -> reducer { it.copy(duration = auctionOption?.duration ?: 24) } }
        .onFailure { reducer { it.copy(duration = 24) } }
}

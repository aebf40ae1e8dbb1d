/*
 * Switches the dialog state to direct-auction mode, clearing loading, selected price and
 * sale-score display, and copying re-runs left from args.
 */
package solrira.rerundialog

import com.brisavia.purchaseapp.solrira.ui.auction.rerundialog.RerunDialogViewModel

internal suspend fun RerunDialogViewModel.updateAttempts() = reducer {
    it.copy(
        isLoading = false,
        suggestedPrice = it.suggestedPrice,
        selectedPrice = 0,
        showSaleScore = false,
        isDirectAuction = true,
        reRunsLeft = args.reRunsLeft
    )
}

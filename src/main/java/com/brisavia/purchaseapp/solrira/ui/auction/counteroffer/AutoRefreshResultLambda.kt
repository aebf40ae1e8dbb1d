/*
 * Callback for an observed Boolean? flag: any value except true, null included, makes the view
 * model start auto-refresh with the fragment's params.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.counteroffer

internal class AutoRefreshResultLambda(
    private val fragment: CounterOfferFragment
) : (Boolean?) -> Unit {
    override fun invoke(latestValue: Boolean?) {
        if (latestValue != true) {
            with(fragment) {
                viewModel.dispatchAction(AuctionRunningAction.StartAutoRefresh(params))
            }
        }
    }
}

/*
 * Sends a dismiss action to the fragment's view model when invoked as a plain callback.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.auctionended

internal class DismissActionSender(
    private val fragment: TelraNiaEndedFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dispatchAction(TelraNiaEndedAction.OnDismissAction)
    }
}

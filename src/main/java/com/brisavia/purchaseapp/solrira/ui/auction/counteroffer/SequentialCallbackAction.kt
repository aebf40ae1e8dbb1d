/*
 * Calls firstAction and then secondAction each time it is invoked, as one callback.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.counteroffer

class SequentialCallbackAction(
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit
) : () -> Unit {
    override fun invoke() {
        firstAction.invoke()
        secondAction.invoke()
    }
}

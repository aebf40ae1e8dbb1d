/*
 * A function object that runs the wrapped action each time it is invoked.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.counteroffer

class UnitActionWrapper(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}

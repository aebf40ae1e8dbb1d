/*
 * Delegates back navigation to the host activity; does nothing when detached.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.rejected

internal class OnBackPressedAction(private val fragment: TalraDorRejectedFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressed()
    }
}

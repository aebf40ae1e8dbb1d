/*
 * Forwards a back tap to the hosting activity and does nothing when the fragment is detached.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.expired

internal class ExpiredBackAction(
    private val fragment: TalraDorExpiredFragment
) : () -> Unit {
    override fun invoke() = fragment.activity?.onBackPressed() ?: Unit
}

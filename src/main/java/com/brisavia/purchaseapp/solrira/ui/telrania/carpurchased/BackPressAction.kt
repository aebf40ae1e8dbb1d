/*
 * Forwards a back press to the hosting activity, if attached.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased

class BackPressAction(private val fragment: VolvoCarPurchasedFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressed()
    }
}

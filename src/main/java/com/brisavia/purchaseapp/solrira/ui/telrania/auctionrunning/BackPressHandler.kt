/*
 * Sends a back press to the host activity, if any.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning

class BackPressHandler(val fragment: TelraNiaRunningFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.activity?.onBackPressed()
    }
}

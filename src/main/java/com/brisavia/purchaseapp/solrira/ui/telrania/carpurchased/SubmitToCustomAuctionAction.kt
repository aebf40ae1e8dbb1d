/*
 * Body action: passes a TelraNiaDestination for the session's inspection id to navController.n,
 * then logs purchased_submit_cust_auc_selected. Tracking runs even when navController is null.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased

import app.inspection.destinations.TelraNiaDestination

class SubmitToCustomAuctionAction(private val fragment: VolvoCarPurchasedFragment) : () -> Unit {
    override fun invoke() {
        fragment.navController?.n(
            TelraNiaDestination(fragment.getSession().inspectionId)
        )
        val analyticsTracker = fragment.analyticsTracker
        analyticsTracker.tracker.sendEvent(
            "purchased_submit_cust_auc_selected",
            hashMapOf("inspection_id" to analyticsTracker.inspectionId)
        )
    }
}

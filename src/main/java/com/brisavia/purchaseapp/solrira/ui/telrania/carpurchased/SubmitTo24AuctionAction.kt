/*
 * Footer action: hands navController.n what CurrentTimeProvider.create builds from the session's
 * inspection and user ids and the coordinator duration, then logs purchased_submit24H_selected.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased

import app.inspection.destinations.CurrentTimeProvider

class SubmitTo24AuctionAction(private val fragment: VolvoCarPurchasedFragment) : () -> Unit {
    override fun invoke() {
        fragment.navController?.n(
            CurrentTimeProvider.create(
                inspectionId = fragment.getSession().inspectionId,
                userTypeId = fragment.getSession().userId,
                // Falls back to 24 when the view model has no duration yet
                scheduledDuration = fragment.viewModel.coordinator?.duration ?: 24
            )
        )
        // The event is sent even when navController is null and no navigation happened.
        val analyticsTracker = fragment.analyticsTracker
        analyticsTracker.tracker.sendEvent(
            "purchased_submit24H_selected",
            hashMapOf("inspection_id" to analyticsTracker.inspectionId)
        )
    }
}

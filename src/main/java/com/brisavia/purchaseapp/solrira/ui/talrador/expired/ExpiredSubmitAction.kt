/*
 * Footer action of the expired screen. It logs a submit-selected analytics event with the
 * inspection id, then navigates to the 24-hour auction screen with the session's inspection and
 * user ids.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.expired

import directions.AuctionDirections

internal class ExpiredSubmitAction(
    private val fragment: TalraDorExpiredFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.inspectionTrackingContext.baseTracker.track(
            eventName = "instant_offer_exp_submit24h_selected",
            eventMap = hashMapOf("inspection_id" to fragment.viewModel.inspectionTrackingContext.inspectionId)
        )
        // When no NavController was found, navigation is silently skipped, although the event
        // above has already been tracked.
        fragment.navController?.navigate(
            AuctionDirections.toAuction24Hours(
                fragment.session.inspectionId,
                fragment.session.userId,
                // without a pending request the duration defaults to 24
                fragment.viewModel.pendingRequest?.duration ?: 24
            )
        )
    }
}

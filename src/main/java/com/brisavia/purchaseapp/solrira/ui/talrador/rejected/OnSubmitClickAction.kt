/*
 * Submit action that logs an analytics event with the inspection id, then navigates to the auction
 * confirmation screen with the fragment's id, time and a duration.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.rejected

import navigation.InstantOfferRejectedFragmentDirections

internal class OnSubmitClickAction(private val fragment: TalraDorRejectedFragment) : () -> Unit {
    override fun invoke() {
        val trackingData = fragment.viewModel.trackingData.value
        trackingData.analytics.logEvent(
            "instant_offer_reject_submit24h_selected",
            hashMapOf("inspection_id" to trackingData.inspectionId)
        )
        // Navigation is skipped when the controller value is null, but the event has already been
        // logged.
        fragment.navController.value?.navigate(
            InstantOfferRejectedFragmentDirections.actionTalraDorRejectedToConfirmPurchaseAuctionSliceFragment(
                fragment.args.id,
                fragment.args.time,
                // Falls back to a 24 hour auction when no request has been made yet
                fragment.viewModel.lastRequest?.duration ?: 24
            )
        )
    }
}

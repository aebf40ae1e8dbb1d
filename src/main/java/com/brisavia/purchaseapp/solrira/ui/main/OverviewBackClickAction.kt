package com.brisavia.purchaseapp.solrira.ui.main

import android.view.View
import androidx.activity.ComponentActivity
import databinding.Arguments

/**
 * Handles the back or submit click; the result depends on the fragment's evaluationListMode.
 */
class OverviewBackClickAction(
    val fragment: OverviewFragment,
    val binding: Arguments
) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        if (fragment.evaluationListMode) {
            val activity: ComponentActivity? = fragment.activity
            // Does nothing when the fragment is not attached to an activity.
            activity?.onBackPressed()
        } else {
            fragment.summaryTracker.trackSubmitClick()
            // The button spins from here on: the submit's status result is acted on only while it does.
            binding.submitInspection.startLoading()
            fragment.viewModel.dispatch(
                AuctionRunningAction.CheckEltaTor(
                    fragment.evaluationParams
                )
            )
        }
    }
}

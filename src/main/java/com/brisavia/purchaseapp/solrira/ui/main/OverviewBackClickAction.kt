package com.brisavia.purchaseapp.solrira.ui.main

import android.view.View
import androidx.activity.ComponentActivity
import app.overview.args.OverviewArguments

/**
 * Handles the back or submit click; the result depends on the fragment's evaluationListMode.
 */
class OverviewBackClickAction(
    val fragment: OverviewFragment,
    val controller: OverviewArguments
) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        if (fragment.evaluationListMode) {
            val activity: ComponentActivity? = fragment.activity
            // Does nothing when the fragment is not attached to an activity.
            activity?.onBackPressed()
        } else {
            fragment.summaryTracker.trackSubmitClick()
            // The evaluation source is cleared before the duplicate-VIN check is dispatched.
            controller.evaluationSource.clear()
            fragment.viewModel.dispatch(
                AuctionRunningAction.CheckEltaTor(
                    fragment.evaluationParams
                )
            )
        }
    }
}

/*
 * Dispatches a notification-prompt dismissal marked as allowed, which the reducer forwards to the
 * listener's toggle. It then sends the allow event through the fragment's summary tracker.
 */
package com.brisavia.purchaseapp.solrira.ui.main

class PushPromptAllowAction(val fragment: OverviewFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.dispatch(AuctionRunningAction.OnNotificationPromptDismissed(true))
        val tracker = fragment.summaryTracker
        val eventSender = tracker.tracker
        val eventName: String = "eva_PushPromptOnSubmitAllow"
        eventSender.track(eventName)
    }
}

/*
 * Dispatches a notification-prompt dismissal marked as not allowed, which the reducer forwards to
 * the listener's toggle. It then sends the cancel event through the fragment's summary tracker.
 */
package com.brisavia.purchaseapp.solrira.ui.main

class PushPromptCancelAction(val fragment: OverviewFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.dispatch(AuctionRunningAction.OnNotificationPromptDismissed(false))
        val tracker = fragment.summaryTracker
        val eventSender = tracker.tracker
        val eventName: String = "eva_PushPromptOnSubmitCancel"
        eventSender.track(eventName)
    }
}

/*
 * Handles the push prompt's later button: it dispatches that notifications were not allowed, then
 * tracks an analytics event.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

class OnLaterPushClickListener(val fragment: MainFragment) : () -> Unit by {
    fragment.viewModel().dispatch(MainAction.NotificationPromptDismissedAction(false))
    fragment.analytics.value.eventSender.track("eva_PushPromptInitialMaybeLater")
}

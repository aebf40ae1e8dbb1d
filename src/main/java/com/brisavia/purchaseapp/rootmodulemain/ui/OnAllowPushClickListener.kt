/*
 * Handles the push prompt's allow button: it records that notifications were allowed, then tracks
 * an analytics event.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

class OnAllowPushClickListener(val fragment: MainFragment) : () -> Unit by {
    fragment.viewModel().dispatch(MainAction.NotificationPromptDismissedAction(true))
    fragment.analytics.value.eventSender.track("eva_PushPromptInitialAllow")
}

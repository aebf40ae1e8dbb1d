/*
 * Turns each MainAction into the next MerchantScoreEvent for the main screen. Most actions map
 * straight to an event. Cancel, screen change, select, reload and notification-prompt dismissal
 * first notify the optional presenter and then yield Close.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import app.base.StateReducer
import presenter.Presenter

class MainViewModel : StateReducer<MainAction, MerchantScoreEvent>() {

    /**
     * Set from outside; while it is null, the presenter calls below are skipped but the matching
     * event is still returned.
     */
    var presenter: Presenter? = null

    override fun computeState(command: MainAction, state: MerchantScoreEvent?): MerchantScoreEvent {
        // There is no else branch, so each new MainAction subtype needs its own branch here to
        // compile.
        return when (command) {
            is MainAction.CancelAction -> {
                presenter?.onCancel()
                MerchantScoreEvent.Close
            }

            is MainAction.ResetAction -> MerchantScoreEvent.Reset
            is MainAction.BackPressed, MainAction.OnArrowBackClicked -> MerchantScoreEvent.MenuClosed()
            is MainAction.EvaluationClickAction -> MerchantScoreEvent.Select
            is MainAction.SetupClickAction -> MerchantScoreEvent.Clear
            is MainAction.HelpClickAction -> MerchantScoreEvent.Submit
            is MainAction.BranchClickAction -> MerchantScoreEvent.Cancel
            is MainAction.LogoutClickAction -> MerchantScoreEvent.Open

            is MainAction.ScreenChangedAction -> {
                // Passes the new screen label to the presenter before returning Close.
                presenter?.onScreenChanged(command.screenLabel)
                MerchantScoreEvent.Close
            }

            is MainAction.RefreshClickAction -> MerchantScoreEvent.ShareLogs
            is MainAction.RefreshAction -> MerchantScoreEvent.Refresh
            is MainAction.SelectAction -> {
                presenter?.onSelect()
                MerchantScoreEvent.Close
            }

            is MainAction.SubmitAction -> MerchantScoreEvent.Expand

            is MainAction.ReloadAction -> {
                presenter?.onRefresh()
                MerchantScoreEvent.Close
            }

            is MainAction.CloseDrawerMenuAction -> MerchantScoreEvent.MenuClosed(command.animated)

            is MainAction.NotificationPromptDismissedAction ->{
                // Forwards whether notifications were allowed: true from the allow button, false
                // from the later button.
                presenter?.onNotificationPromptDismissed(command.isNotificationAllowed)
                MerchantScoreEvent.Close
            }
        }
    }
}

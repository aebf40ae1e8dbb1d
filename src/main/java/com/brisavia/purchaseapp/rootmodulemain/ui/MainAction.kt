/*
 * Defines the closed set of events the main screen can emit. Two events carry a Boolean and one
 * carries a screen label; the rest are stateless singletons that compare by identity.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

sealed class MainAction {
    /**
     * animated defaults to true, so CloseDrawerMenuAction() asks for an animated close unless
     * false is passed.
     */
    data class CloseDrawerMenuAction(val animated: Boolean = true) : MainAction()
    data class NotificationPromptDismissedAction(val isNotificationAllowed: Boolean) :
        MainAction()

    data class ScreenChangedAction(val screenLabel: String) : MainAction()
    object BackPressed : MainAction()
    object ResetAction : MainAction()
    object ReloadAction : MainAction()
    object OnArrowBackClicked : MainAction()
    object SetupClickAction : MainAction()
    object EvaluationClickAction : MainAction()
    object RefreshAction : MainAction()
    object BranchClickAction : MainAction()
    object HelpClickAction : MainAction()
    object LogoutClickAction : MainAction()
    object SubmitAction : MainAction()
    object RefreshClickAction : MainAction()
    object CancelAction : MainAction()
    object SelectAction : MainAction()
}

package com.brisavia.purchaseapp.rootmodulemain.ui

/**
 * User and lifecycle events sent from the main screen to its view model.
 */
sealed class MainAction {
    /**
     * Closing is animated unless a caller asks for an immediate close.
     */
    data class CloseDrawerMenu(val animated: Boolean = true) : MainAction()
    data class OnNotificationPromptDismissed(val isNotificationAllowed: Boolean) :
        MainAction()

    data class OnScreenChanged(val screenLabel: String) : MainAction()
    object BackPressed : MainAction()
    object OnArrowBackClicked : MainAction()
    object OnInspectionsClicked : MainAction()
    object OnLocationsClicked : MainAction()
    object OnMenuClicked : MainAction()
    object OnMerchantScoreClicked : MainAction()
    object OnRemoveLogsClicked : MainAction()
    object OnSendLogsClicked : MainAction()
    object OnSettingsClicked : MainAction()
    object OnSignOutClicked : MainAction()
    /**
     * Follows OnSignOutClicked; only this confirmed step should trigger the sign-out itself.
     */
    object OnSignOutConfirmed : MainAction()
    object OnViewCreated : MainAction()
}

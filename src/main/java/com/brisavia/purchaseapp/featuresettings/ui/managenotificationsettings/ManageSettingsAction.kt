package com.brisavia.purchaseapp.featuresettings.ui.managenotificationsettings

import app.notifications3.SingleSettingsItem

/**
 * Every user intent reaches the view model through dispatchAction as one of these.
 */
sealed class ManageSettingsAction {
    object Load : ManageSettingsAction()
    object Save : ManageSettingsAction()
    object Dismiss : ManageSettingsAction()

    // The page's back arrow, a row's switch and the error view's retry button (NotificationEventCollector handles them)
    object Back : ManageSettingsAction()
    data class Toggle(val settingsItem: SingleSettingsItem) : ManageSettingsAction()
    object Retry : ManageSettingsAction()

    data class SendingManageSettingsData(
        val settingsItem: SingleSettingsItem
    ) : ManageSettingsAction()
}

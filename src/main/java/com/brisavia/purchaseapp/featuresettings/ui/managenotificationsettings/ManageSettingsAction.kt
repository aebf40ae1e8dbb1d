package com.brisavia.purchaseapp.featuresettings.ui.managenotificationsettings

import app.notifications3.SingleSettingsItem

/**
 * Every user intent reaches the view model through dispatchAction as one of these.
 */
sealed class ManageSettingsAction {
    object Load : ManageSettingsAction()
    object Save : ManageSettingsAction()
    object Dismiss : ManageSettingsAction()

    data class SendingManageSettingsData(
        val settingsItem: SingleSettingsItem
    ) : ManageSettingsAction()
}

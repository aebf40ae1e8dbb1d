/*
 * Turns each ManageSettingsAction emitted into it into a call on the view model. Toggle stores a
 * retry function for its item before launching the update, and Retry reruns whatever retry
 * function is currently stored. Save, Dismiss and the other remaining actions are ignored.
 */
package com.brisavia.purchaseapp.featuresettings.ui.managenotificationsettings

import kotlinx.coroutines.flow.FlowCollector
import app.notifications3.ManageSettingsViewModel
import app.notifications3.UpdateSettingFunction

class NotificationEventCollector(val viewModel: ManageSettingsViewModel) : FlowCollector<ManageSettingsAction> {
    override suspend fun emit(action: ManageSettingsAction) {
        when (action) {
            ManageSettingsAction.Load -> {
                // Remembered so that Retry can repeat the last request
                viewModel.provideDefaultSettingsData()
            }
            ManageSettingsAction.Back -> {
                viewModel.navigate(ManageSettingsNav.Initial)
            }
            is ManageSettingsAction.Toggle -> {
                val settingsItem = action.settingsItem
                // The retry function is stored before the update is launched, so a Retry after a
                // failed toggle repeats that same item's update; Retry does nothing while
                // retryAction is null.
                viewModel.retryAction = UpdateSettingFunction(viewModel, settingsItem)
                viewModel.launchScope { viewModel.updateSetting(settingsItem) }
            }
            ManageSettingsAction.Retry -> viewModel.retryAction?.invoke()
            // Save, Dismiss and SendingManageSettingsData: nothing on this page sends them
            else -> Unit
        }
    }
}

package com.brisavia.purchaseapp.featuresettings.ui.managenotificationsettings

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import app.notifications3.ManageSettingsViewModel
import app.notifications3.NotificationsComposables

// Butonul care trimite acțiunea Dismiss către view model.
fun ManageSettingsContent(
    viewModel: ManageSettingsViewModel
): @Composable () -> Unit = {
    IconButton(
        onClick = { viewModel.dispatchAction(ManageSettingsAction.Dismiss) },
        content = NotificationsComposables.backIcon
    )
}

/*
 * Draws the notification settings page from the view model's state: the route collects viewState
 * and passes each snapshot to the content, which shows a loading indicator, an error view or a
 * list of headers and switch rows. Back, retry and toggle all go to the view model as
 * ManageSettingsActions through onAction, so the screen holds no settings state of its own.
 */
package com.brisavia.purchaseapp.featuresettings.ui.managenotificationsettings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.notifications3.ManageSettingsViewModel
import app.notifications3.ManageSettingsViewState
import app.notifications3.SingleSettingsItem
import palette.AppColors
import translation.TranslatableText
import app.ui.components.ErrorView
import uikit.LoadingIndicator
import app.ui.components.TextDisplay

@Composable
fun NotificationSettingsRoute(
    viewModel: ManageSettingsViewModel,
) {
    // Collecting as state makes every new viewState recompose the content below.
    val state by viewModel.viewState.collectAsState()
    NotificationSettingsContent(
        viewModel = viewModel,
        viewState = state,
    )
}

@Composable
fun NotificationSettingsContent(
    viewModel: ManageSettingsViewModel,
    viewState: ManageSettingsViewState,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { TextDisplay(TranslatableText("notification_settings_title")) },
                navigationIcon = {
                    IconButton(onClick = { viewModel.onAction(ManageSettingsAction.Back) }) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = Color.White,
            )
        },
    ) {
        Box(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
            // Branches are checked in order, so a state with both isLoading and isError set shows
            // only the loading indicator; the list appears only when neither flag is set.
            when {
                viewState.isLoading -> LoadingIndicator(Modifier.align(Alignment.Center))
                // The two strings are keys, like the title key above, and the button sends Retry
                // through onAction.
                viewState.isError -> ErrorView(
                    "notification_settings_retry_message",
                    "location_retry_button",
                ) { viewModel.onAction(ManageSettingsAction.Retry) }
                else -> LazyColumn {
                    // A null item list is treated as empty, so the page then shows a blank list
                    // rather than failing.
                    val settingsItems = viewState.items ?: emptyList()
                    items(settingsItems) { item ->
                        SettingsItemOrMainEntry(
                            item = item,
                            updatingItem = viewState.updatingItem,
                            viewModel = viewModel,
                        )
                    }
                }
            }
        }
    }
}

/**
 * One switch row: title and description on the left, and the switch on the right with a progress
 * indicator over it while isUpdating is true.
 */
@Composable
fun NotificationSettingItem(
    item: SingleSettingsItem,
    enabled: Boolean,
    isUpdating: Boolean,
    onToggle: () -> Unit,
) {
    Row(
        modifier = Modifier.background(Color.White, RectangleShape),
    ) {
        // Weight 1f gives the texts all the width left after the switch, so long descriptions wrap
        // instead of pushing the switch out of the row.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            TextDisplay(
                TranslatableText(item.titleKey),
                modifier = Modifier.padding(start = 16.dp, top = 9.dp, end = 16.dp, bottom = 4.dp),
                color = AppColors.textPrimary,
                fontSize = 14.sp,
                lineHeight = 18.sp,
            )
            TextDisplay(
                TranslatableText(item.descriptionKey),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
                color = AppColors.textSecondary,
                fontSize = 12.sp,
                lineHeight = 16.sp,
            )
        }
        Box {
            // The switch shows item.isChecked and its callback drops the new value, so a tap only
            // sends a toggle request; the switch moves once the view model publishes an item with
            // a changed isChecked.
            Switch(
                checked = item.isChecked,
                onCheckedChange = remember(onToggle) { { _: Boolean -> onToggle() } },
                modifier = Modifier.padding(end = 16.dp).align(Alignment.Center),
                enabled = enabled,
                colors = SwitchDefaults.colors(checkedThumbColor = AppColors.primary),
            )
            // The indicator comes after the switch in the Box, so it is drawn on top of it.
            if (isUpdating) {
                LoadingIndicator()
            }
        }
    }
}

@Composable
fun SettingsItemOrMainEntry(
    item: SingleSettingsItem,
    updatingItem: SingleSettingsItem?,
    viewModel: ManageSettingsViewModel,
) {
    Column {
        // The updating row is matched by titleKey, not by equality, so it still matches after the
        // item's other fields change; items sharing a titleKey would all show progress.
        when {
            // Header entries draw a gap in the page background colour and a section title, with no
            // switch.
            item.isHeader -> {
                Spacer(modifier = Modifier.height(8.dp).background(AppColors.background))
                com.brisavia.purchaseapp.featuresettings.ui.mainsettings.SectionTitle(title = item.headerTitle)
            }
            // While a setting is being updated, all switches are disabled and the updated one shows progress
            else -> NotificationSettingItem(
                item = item,
                enabled = updatingItem == null,
                isUpdating = updatingItem?.titleKey == item.titleKey,
                onToggle = { viewModel.onAction(ManageSettingsAction.Toggle(item)) },
            )
        }
    }
}

/*
 * Compose UI for the main settings list: a language row that shows the selected language, a
 * notifications row, a legal section with two link rows, and a push prompt dialog. SettingsScreen
 * collects the view model's state and passes it to SettingsContent, which draws the rows and the
 * dialog from it. Each row only dispatches a MainSettingsState to the view model. The resulting
 * navigation and dialog visibility come back through stateFlow, so these composables hold no state
 * of their own.
 */
package com.brisavia.purchaseapp.featuresettings.ui.mainsettings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.AlertDialog
import components.Label
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import ui.label.Label as RawText
import ui.label.Tk
import app.settings.ui.MainSettingsViewModel
import app.settings.ui.MainSettingsViewState
import ui.theme.ColorPalette
import ui.theme.Typography

@Composable
fun SectionTitle(title: String) {
    Label(
        text = Tk(title),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        color = ColorPalette.sectionTitle,
    )
}

@Composable
fun SettingsNavigationItem(
    title: String,
    subtitle: String? = null,
    onClick: () -> Unit,
) {
    // Modifier order matters here. The 1dp bottom padding comes before background, so a 1dp strip
    // under each white row stays unpainted and outside the click area. The inner 16dp/8dp padding
    // comes after background, so it is painted white.
    Column(
        modifier = Modifier
            .padding(bottom = 1.dp)
            .clickable { onClick() }
            .background(Color.White)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // A row with no subtitle adds 8dp above and below the title. For example, a null subtitle
        // gives 8dp + title + 8dp, while a row with a subtitle uses 0dp on the title and 2dp
        // around the subtitle.
        val verticalPadding = if (subtitle.isNullOrEmpty()) 8.dp else 0.dp
        Label(
            text = Tk(title),
            modifier = Modifier.padding(vertical = verticalPadding),
            fontSize = 14.sp,
            fontFamily = Typography.openSans,
            lineHeight = 18.sp,
        )
        if (subtitle.isNullOrEmpty().not()) {
            // The subtitle is wrapped in RawText, while the title goes through Tk.
            Label(
                text = RawText(subtitle.orEmpty()),
                modifier = Modifier.padding(vertical = 2.dp),
                fontSize = 12.sp,
                lineHeight = 16.sp,
                color = ColorPalette.secondaryText,
            )
        }
    }
}

@Composable
fun SettingsContent(
    viewModel: MainSettingsViewModel,
    viewState: MainSettingsViewState,
) {
    // Both dialog buttons send their choice here as a Loaded state.
    fun onPushPromptResult(isAllowed: Boolean) {
        viewModel.dispatchAction(MainSettingsState.Loaded(isAllowed))
    }

    AlertDialog(
        iconResId = com.brisavia.inspectionapp.R.drawable.ic_eva_alert_dialog,
        title = "pushNotification_alertTitle_label",
        message = "pushNotification_alertBody_text",
        confirmButtonLabel = "pushNotification_alert_allow_action",
        dismissButtonLabel = "pushNotification_alert_cancel_action",
        onConfirm = { onPushPromptResult(isAllowed = true) },
        onDismiss = { onPushPromptResult(isAllowed = false) },
        isShowing = viewState.showingNotificationDialog == true,
    )

    Column(
        modifier = Modifier
            .background(ColorPalette.surface),
    ) {
        Spacer(Modifier.height(16.dp))
        SettingsNavigationItem(
            "navigation_menu_language",
            viewState.selectedLanguage,
        ) {
            viewModel.dispatchAction(MainSettingsState.Shown)
        }
        SettingsNavigationItem(
            "navigation_menu_notifications",
        ) {
            // This row does not navigate directly. The handler first checks the permission, then
            // either navigates or raises the dialog above.
            viewModel.dispatchAction(MainSettingsState.Dismissed)
        }

        Spacer(Modifier.height(8.dp))
        SectionTitle("settings_legal_section_title")
        SettingsNavigationItem(
            "navigation_menu_privacy_policy",
        ) {
            viewModel.dispatchAction(MainSettingsState.Empty)
        }
        SettingsNavigationItem(
            "navigation_menu_terms",
        ) {
            viewModel.dispatchAction(MainSettingsState.Failed)
        }
    }
}

@Composable
fun SettingsScreen(viewModel: MainSettingsViewModel) {
    // collectAsState makes the screen recompose whenever stateFlow emits a new view state.
    val viewState = viewModel.stateFlow.collectAsState().value
    return SettingsContent(
        viewModel,
        viewState
    )
}

/*
 * Shows the notification settings page and routes every user action to ManageSettingsViewModel as
 * a ManageSettingsAction. NotificationsScreenContent wraps the route, logs the view event and
 * hooks system back to the fragment. NotificationSettingsRoute redraws from the view model's state
 * flow and picks one of three bodies. Each list entry is drawn by SettingsItemOrMainEntry. Switch
 * taps only dispatch actions, so what the page shows changes only when the view model publishes a
 * new state.
 */
package app.notifications3

import androidx.activity.addCallback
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
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.ErrorView
import app.ui.components.renderLabel
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featuresettings.ui.mainsettings.SectionTitle
import com.brisavia.purchaseapp.featuresettings.ui.managenotificationsettings.ManageNotificationFragment
import com.brisavia.purchaseapp.featuresettings.ui.managenotificationsettings.ManageSettingsAction
import tracking.wrappers.TrackerWrapperOne
import ui.label.Tk

/*
 * The notification settings page, written back as Compose source from its compiled form (NotificationsScreenContent.kt,
 * NotificationsComposables.kt, NotificationItems.kt and NotificationItemContent.kt stay out; NotificationSettingsScreenKt.kt
 * is another rendering of the same page under names that stand nowhere).
 */

@Composable
fun NotificationsScreenContent(
    fragment: ManageNotificationFragment,
    viewModel: ManageSettingsViewModel,
    analyticsTracker: TrackerWrapperOne,
) {
    Surface {
        NotificationSettingsRoute(viewModel)
    }
    // Runs on every recomposition that is not skipped, so the view event can be logged more than once.
    analyticsTracker.baseTracker.track("eva_notificationSettingsViewed")
    // Tied to viewLifecycleOwner; back press records the exit and closes the screen.
    fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner) {
        fragment.trackExitAndClose()
    }
}

@Composable
fun NotificationSettingsRoute(viewModel: ManageSettingsViewModel) {
    // collectAsState is called with no initial value, so stateFlow() must be a StateFlow; each new
    // value it holds recomposes the whole Scaffold.
    val state by viewModel.stateFlow().collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { renderLabel(Tk("notifications_screen_title")) },
                navigationIcon = {
                    IconButton(onClick = { viewModel.dispatchAction(ManageSettingsAction.Back) }) {
                        // The toolbar arrow goes through the view model's Back action, while
                        // system back calls fragment.trackExitAndClose directly.
                        Icon(painterResource(R.drawable.ic_arrow_back), "Back", tint = Color.White)
                    }
                },
            )
        },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Loading wins over error, and error over content.
            when {
                state.loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                state.errorLoadingData -> ErrorView("notification_settings_retry_message", "location_retry_button") {
                    // The error view stays until the view model changes the loading or error flags
                    // in response to Retry.
                    viewModel.dispatchAction(ManageSettingsAction.Retry)
                }
                else -> LazyColumn {
                    // A null settings list draws an empty list rather than the error view.
                    items(state.settingsList ?: emptyList()) { item ->
                        SettingsItemOrMainEntry(item, state.settingInProgress, viewModel)
                    }
                }
            }
        }
    }
}

/** A section header, or a setting's row; while a setting is being updated all switches are off and its row shows progress. */
@Composable
fun SettingsItemOrMainEntry(item: SingleSettingsItem, previousItem: SingleSettingsItem?, actions: ManageSettingsViewModel) {
    Column {
        if (item.isHeader) {
            Spacer(modifier = Modifier.height(8.dp))
            SectionTitle(title = item.header)
        } else {
            Row(modifier = Modifier.background(Color.White)) {
                // Weight 1f gives the text column all the width the switch leaves, so the switch
                // sits at the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    // Title and description are translation keys, resolved through Tk.
                    renderLabel(Tk(item.title), Modifier.padding(start = 16.dp, top = 9.dp, end = 16.dp, bottom = 4.dp), fontSize = 14.sp)
                    renderLabel(Tk(item.description), Modifier.padding(start = 16.dp, end = 16.dp, bottom = 10.dp), fontSize = 12.sp)
                }
                Box {
                    // Checked mirrors item.switchValue and the tap does not flip it locally; it
                    // sends Toggle with the current item, and the switch moves only when a new
                    // list arrives.
                    Switch(
                        checked = item.switchValue,
                        onCheckedChange = { actions.dispatchAction(ManageSettingsAction.Toggle(item)) },
                        modifier = Modifier.padding(end = 16.dp).align(Alignment.Center),
                        enabled = previousItem == null,
                    )
                    // While settingInProgress is set, every switch is disabled, but the spinner
                    // shows only on rows whose title matches it. For example, toggling "Offers"
                    // disables all switches and spins only beside "Offers", or beside every row
                    // titled "Offers".
                    if (previousItem?.title == item.title) CircularProgressIndicator()
                }
            }
        }
    }
}

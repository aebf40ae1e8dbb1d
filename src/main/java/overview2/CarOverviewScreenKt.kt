/*
 * Builds the car overview screen in Compose. OverviewContent collects the view model's state and
 * draws an optional upload banner, a two-column grid of section cards and the action bar. User
 * input goes back as events: card taps through SectionClickAction, action-bar taps as OnAction,
 * and dialog choices as OnActionConfirmed, CloseAction or NoSelection. The two dialogs appear only
 * while their state field, confirmAction or missingMutations, is non-null.
 */
package overview2

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import java.util.Locale
import com.brisavia.inspectionapp.R
import app.report.action.PriceAction
import app.report.action.ItemRef
import app.report.action.SubmitSection
import app.inspection.submit.ConfirmationDialog
import app.inspection.submit.ConfirmationDialogFragment
import app.inspection.ui.currentReportContext
import app.inspection.ui.injectViewModel
import actionbar.actionBar
import app.ui.components.Label
import ui.label.Tk
import ui.theme.ColorPalette

@Composable
fun ConfirmActionDialog(action: PriceAction, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Only REQUEST_PRICE_INDICATOR has a dialog, so any other value in confirmAction throws
    // IllegalStateException during composition and crashes the screen.
    when (action) {
        PriceAction.REQUEST_PRICE_INDICATOR -> ConfirmationDialog(onConfirm, onDismiss)
        else -> error("Unsupported action confirm: $action")
    }
}

@Composable
fun SubmitFailureDialog(missingMutations: List<SubmitSection>, onDismiss: () -> Unit) {
    var context = LocalContext.current
    // Showing a fragment dialog needs an AppCompatActivity; with any other context,
    // fragmentManager is null and no dialog is shown.
    var activity = context as? AppCompatActivity
    var fragmentManager = activity?.supportFragmentManager


    // Keyed on the list, so the fragment is shown once for each distinct list value, not on every
    // recomposition.
    LaunchedEffect(missingMutations) {

        fragmentManager?.let { fm ->
            ConfirmationDialogFragment().apply {
                // The list is copied into a mutable list and placed in the arguments under the
                // MISSING_MUTATIONS key.
                arguments = bundleOf(
                    /* pairs = */ "MISSING_MUTATIONS" to missingMutations.toMutableList()
                )
            }.show(fm, "SUBMIT_FAILURE_DIALOG")
        }
        // This runs whether or not the fragment was shown, so the dismiss event also fires when no
        // fragment manager was found.
        onDismiss()
    }
}

@Composable
fun SectionItem(section: OverviewSection, onClick: () -> Unit) {
    Card(
        Modifier
            .height(132.dp)
            .clickable { onClick() }
            .semantics(false) {
                // Locale.ROOT keeps the tag independent of the device language, so a section named
                // FUEL_LEVEL gets the tag item_button_fuel_level.
                testTag = "item_button_${section.name.lowercase(Locale.ROOT)}"
            },
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The content description is empty because the label below supplies the readable text.
            Image(painter = painterResource(section.image), contentDescription = "")
            Spacer(modifier = Modifier.height(14.dp))

            Label(Tk(section.title), fontSize = 14.sp, textAlign = TextAlign.Center)
        }
    }
}

@Composable
fun UploadInProgressBanner() {
    Row(
        Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(R.drawable.ic_icon_notification_error), contentDescription = "")
        Spacer(modifier = Modifier.width(16.dp))
        Label(Tk("carOverview_uploadInProgress_label"), fontSize = 16.sp, color = ColorPalette.Error)
    }
}

@Composable
fun OverviewContent(
    viewModel: OverviewViewModel = injectViewModel(currentReportContext())
) {
    val state by viewModel.state.collectAsState()

    // The two semantics blocks expose test tags as resource ids for the whole subtree and tag this
    // column as PiUnfinishedScreen.
    Column(
        Modifier
            .fillMaxSize()
            .semantics(false, AccessibilityHiddenSemantics)
            .semantics(false, UnfinishedScreenTagSemantics)
    ) {
        // The banner animates in and out with showProgressMessage, which is separate from
        // showProgress; showProgress only marks the action bar as busy.
        AnimatedVisibility(visible = state.showProgressMessage) {
            UploadInProgressBanner()
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            val sections = state.items
            // Each item's content type comes from NullKeyProvider through IndexedItemMapper, so
            // every card reports null.
            items(count = sections.size,
                contentType = IndexedItemMapper(sections, NullKeyProvider),
                itemContent = { index ->
                    val section = sections[index]
                    SectionItem(section, SectionClickAction(viewModel, section))
                })
        }
        // Pushes the action bar to the bottom of the screen
        Spacer(Modifier.fillMaxWidth().weight(1f))
        actionBar(state.actions, isBusy = state.showProgress, onClick =   { action -> viewModel.onEvent(OnAction(action)) })
    }

    // The dialogs sit outside the column and depend only on state, so both can be on screen at
    // once if both fields are set.
    state.confirmAction?.let { action ->
        ConfirmActionDialog(
            action = action,
            onConfirm = { viewModel.onEvent(OnActionConfirmed(action)) },
            onDismiss = { viewModel.onEvent(CloseAction) }
        )
    }
    state.missingMutations?.let {
        SubmitFailureDialog(it, onDismiss = { viewModel.onEvent(NoSelection) })
    }
}

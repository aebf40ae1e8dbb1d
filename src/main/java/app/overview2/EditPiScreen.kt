/*
 * Renders a price-indicator action screen: a full-size column with an action bar at the bottom,
 * built from the view model's state, plus a confirm dialog whenever the state holds a pending
 * confirm action. Each UI event becomes a PiAction dispatched to EditPiViewModel. A bar click
 * sends ConvertAction, and the dialog's confirm or dismiss sends ConfirmAction or CancelAction for
 * the same PriceAction. The view model should set confirmAction only to a value that
 * ActionConfirmDialog supports.
 */
package app.overview2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.dialogs.showConfirmDialog
import app.dialogs.showEditDialog
import app.overview.evaluationViewModel
import app.report.action.PriceAction
import app.report.price.actionBar

@Composable
fun ActionConfirmDialog(
    action: PriceAction,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Only EDIT_PRICE_INDICATOR and ADD_TO_FULL_EVALUATION have dialogs, and any other action
    // reaches error(), which throws during composition.
    when (action) {
        PriceAction.EDIT_PRICE_INDICATOR ->
            showEditDialog(
                onConfirm = onConfirm,
                onCancel = onDismiss,
            )

        PriceAction.ADD_TO_FULL_EVALUATION ->
            showConfirmDialog(
                onConfirm = onConfirm,
                onCancel = onDismiss,
            )

        else -> error("Unsupported action confirm: $action")
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun EditPiScreen(viewModel: EditPiViewModel = evaluationViewModel<EditPiViewModel>()) {
    // Collecting the flow as state recomposes the screen on each new State, so the bar's actions,
    // its loading flag and the dialog follow the view model.
    val state: State by viewModel.stateFlow().collectAsState()
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .semantics {
                    testTagsAsResourceId = true
                }
                .semantics {
                    testTag = "PiFailedScreen"
                },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The weighted spacer takes all the leftover height, which pushes the action bar to the
        // bottom of the column.
        Spacer(modifier = Modifier.fillMaxWidth().weight(weight = 1F))
        actionBar(
            actions = state.actions,
            isLoading = state.showProgress,
            onClick =
            { action: PriceAction ->
                viewModel.dispatchAction(action = ConvertAction(action = action))
            },
        )
        // The dialog is shown only while confirmAction is non-null, and both callbacks capture
        // that same action, so confirming or cancelling refers to the action being asked about.
        state.confirmAction?.also { confirmAction: PriceAction ->
            ActionConfirmDialog(
                action = confirmAction,
                onConfirm =
                { viewModel.dispatchAction(action = ConfirmAction(action = confirmAction)) },
                onDismiss =
                { viewModel.dispatchAction(action = CancelAction(action = confirmAction)) },
            )
        }
    }
}

/*
 * Composable screen that shows a price-given message, an optional price card and an action bar,
 * all read from the view model's state flow. Taps on the bar become SelectBidAction events. When
 * the state holds a confirmAction, a dialog is shown whose buttons send DismissAction or
 * ConfirmAction back. The view model then clears confirmAction, so the dialog disappears on the
 * next recomposition.
 */
package app.trade.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import app.dialogs.ConvertPiConfirmDialog
import app.dialogs.EditPiDialog
import app.overview.evaluationViewModel
import app.report.action.PriceAction
import app.report.price.PriceCard
import app.report.price.actionBar
import app.ui.components.Label

@Composable
fun ActionConfirm(action: PriceAction, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Only the edit and add-to-full-evaluation actions have a dialog, and any other action throws,
    // so confirmAction must only ever hold one of those two.
    when (action) {
        PriceAction.EDIT_PRICE_INDICATOR -> EditPiDialog.showEditDialog(onDismiss, onConfirm)
        PriceAction.ADD_TO_FULL_EVALUATION -> ConvertPiConfirmDialog.showConfirmDialog(onDismiss, onConfirm)
        else -> error("Unsupported action confirm: $action")
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PiGivenScreen(viewModel: PiGivenViewModel = evaluationViewModel()) {
    // Collecting the flow as state recomposes the screen whenever the view model drops a new
    // state.
    val state by viewModel.stateFlow.collectAsState()

    Column(modifier = Modifier
        .fillMaxSize()
        .semantics { testTagsAsResourceId = true }
        .semantics { testTag = "PiGivenScreen" }) {

        Label(
            labelId = "eva_app_pi_a1PriceGiven_message",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(16.dp)
                .semantics { testTag = "text_message" }
        )

        state.priceInfo?.let {
            PriceCard.PriceCardContent(
                modifier = Modifier.padding(12.dp),
                title = it.title,
                price = it.price,
                priceTextColor = it.priceColor
            )
        }

        // The weighted spacer takes all the leftover height, which pushes the action bar to the
        // bottom.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(1f))

        actionBar(
            actions = state.actions,
            showProgress = state.showProgress,
            onItemSelected = { viewModel.dispatchAction(SelectBidAction(it)) }
        )

        state.confirmAction?.let {
            ActionConfirm(it, onDismiss = { viewModel.dispatchAction(DismissAction(it)) }, onConfirm = { viewModel.dispatchAction(ConfirmAction(it)) })
        }
    }
}

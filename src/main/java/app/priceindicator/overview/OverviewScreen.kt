/*
 * Draws the price overview from the view model's state: an optional price card with expiry text, a
 * bottom action bar, and a confirm dialog while an action is pending. User input goes back as
 * events. A bar click dispatches a first event, and the dialog dispatches confirm or cancel events
 * that carry the same action for the view model's handlers.
 */
package app.priceindicator.overview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialogs.showConfirmDialog
import app.dialogs.showEditDialog
import app.report.action.PriceAction
import app.report.price.PriceCard
import app.report.price.actionBar
import labels.withArgs
import widgets.renderLabel

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun Content(
  viewModel: OverviewViewModel = injectFeatureViewModel()
) {
  // `collectAsState` recomposes this content each time the state flow emits.
  val actionsState = viewModel.actionsState().collectAsState()

  Column(
    modifier = Modifier
      .fillMaxSize()
      .semantics { testTagsAsResourceId = true }
      .semantics { testTag = "GpExpiredScreen" }
  ) {
    val screenState = actionsState.value

    // The card appears only when report data is non-null, and the expiry message is nested inside
    // so it never shows without the card.
    screenState.reportData?.also { data ->
      PriceCard(
        modifier = Modifier.padding(12.dp),
        header = data.title,
        details = data.details,
        priceRendering = data.priceRendering
      )
      Spacer(modifier = Modifier.height(16.dp))

      screenState.expireMessage?.also {
        renderLabel(
          labelText = "gp_expired_message".withArgs(it),
          modifier = Modifier
            .padding(horizontal = 12.dp)
            .semantics { testTag = "text_expire_message" },
          textAlign = TextAlign.Justify,
          lineHeight = 24.sp
        )
      }
    }

    // The weighted spacer takes up the leftover height, which pushes the action bar to the bottom.
    Spacer(modifier = Modifier.fillMaxWidth().weight(weight = 1f, fill = true))

    screenState.actions.also { totalActions ->
      actionBar(
        actions = totalActions,
        showProgress = screenState.showProgress,
        onActionClick = { viewModel.dispatchAction(ActionEventFirst(it)) }
      )
    }

    // The dialog stays visible while `confirmAction` is non-null; the cancel event sets it back to
    // null.
    screenState.confirmAction?.also {
      ConfirmActionDialog(
        action = it,
        onConfirm = { viewModel.dispatchAction(ActionEventThird(action = it)) },
        onCancel = { viewModel.dispatchAction(ActionEventSecond(action = it)) }
      )
    }
  }
}

@Composable
private fun ConfirmActionDialog(
  action: PriceAction,
  onConfirm: () -> Unit,
  onCancel: () -> Unit
) {
  // Only the two actions that a first event stores as `confirmAction` are handled here, and any
  // other value throws during composition.
  when (action) {
    PriceAction.EDIT_PRICE_INDICATOR -> showEditDialog(
      onConfirm = onConfirm,
      onCancel = onCancel
    )
    PriceAction.ADD_TO_FULL_EVALUATION -> showConfirmDialog(
      onConfirm = onConfirm,
      onCancel = onCancel
    )
    else -> throw IllegalStateException("Unsupported action confirm: $action")
  }
}

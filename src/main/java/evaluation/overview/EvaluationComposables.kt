/*
 * Renders the evaluation screen from the view model's state and turns user taps into dispatched
 * actions. The screen collects the state flow and draws the price card and reject message only
 * when price info exists. It then pins the action bar to the bottom. While a confirm action is
 * set, it shows the matching dialog, whose confirm and cancel both go back through dispatchAction.
 */
package evaluation.overview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.action.PriceAction
import app.report.price.actionBar
import app.report.price.PriceCardContent
import app.ui.components.renderLabel
import app.dialogs.showConfirmDialog
import app.dialogs.showEditDialog
import locals.LocalEvaluationParams
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ui.label.Tk

@Composable
fun showActionConfirmation(
  action: PriceAction,
  onConfirm: () -> Unit,
  onCancel: () -> Unit
): Unit {
  // Only the two listed actions have a dialog. Any other action throws during composition, so a
  // new confirmable action needs a branch here.
  when (action) {
    PriceAction.EDIT_PRICE_INDICATOR -> {
      showEditDialog(onConfirm, onCancel)
    }
    PriceAction.ADD_TO_FULL_EVALUATION -> {
      showConfirmDialog(onConfirm, onCancel)
    }
    else -> {
      throw IllegalStateException("Unsupported action confirm: $action")
    }
  }
}

@Composable
internal fun showEvaluationScreen(
  viewModel: EvaluationViewModel = LocalEvaluationParams.current.let { evaluationParams ->
    koinViewModel(parameters = { parametersOf(evaluationParams) })
  }
): Unit {
  // collectAsState recomposes the screen on every new state. Reading state.value inside the column
  // keeps each section in step with the latest state.
  val state = viewModel.state.collectAsState()
  Column(
    Modifier
      .fillMaxSize()
      .semantics(properties = ContentSemanticsLambda)
      .semantics(properties = GpRejectedSemanticsLambda)
  ) {
    val priceInfo = state.value.priceInfo
    if (priceInfo != null) {
      PriceCardContent(
        Modifier.padding(12.dp),
        priceInfo.title,
        priceInfo.price,
        priceInfo.priceColor
      )
      Spacer(Modifier.height(16.dp))
      renderLabel(
        Tk("gp_rejected_message"),
        Modifier
          .padding(horizontal = 12.dp)
          .semantics(properties = RejectMessageSemanticsLambda),
        textAlign = TextAlign.Justify,
        lineHeight = 24.sp
      )
    }
    // The weighted spacer takes the leftover height, which keeps the action bar at the bottom even
    // when no price info is shown.
    Spacer(Modifier.fillMaxWidth().weight(1f))
    actionBar(
      state.value.actions,
      state.value.showProgress
    ) { viewModel.dispatchAction(AcceptBidAction(it)) }
    val actionToConfirm = state.value.confirmAction
    if (actionToConfirm != null) {
      // Confirm dispatches AcceptTopBidAction and cancel dispatches AcceptBidRetry. Both carry the
      // same action that opened the dialog.
      showActionConfirmation(
        actionToConfirm,
        { viewModel.dispatchAction(AcceptTopBidAction(actionToConfirm)) },
        { viewModel.dispatchAction(AcceptBidRetry(actionToConfirm)) }
      )
    }
  }
}

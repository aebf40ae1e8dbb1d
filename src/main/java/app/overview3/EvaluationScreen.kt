/*
 * Renders the evaluation waiting screen: a centred message, an action bar pushed to the bottom,
 * and a confirmation dialog while the state asks for one. The view model comes from Koin, built
 * with the evaluation parameters from the composition local, and its state flow drives each
 * recomposition. Each user input goes back as an event: an action tap as OnAction, a confirmed
 * dialog as OnActionConfirmed, a dismissed one as OnCancelled.
 */
package app.overview3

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
import locals.LocalEvaluationParams
import app.dialogs.showConfirmDialog
import app.report.action.PriceAction
import app.report.price.actionBar
import ui.label.Tk
import ui.label.requireTk
import app.ui.components.renderLabel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun EvaluationScreen(
    viewModel: EvaluationViewModel = LocalEvaluationParams.current.let { params ->
        koinViewModel(parameters = { parametersOf(params) })
    }
) {
    val state by viewModel.state.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .semantics {
                // Exposes the test tags below as resource ids so UI automation tools can find
                // them.
                testTagsAsResourceId = true
            }
            .semantics {
                testTag = "PiWaitingScreen"
            }
    ) {
        "eva_app_pi_carOverview_carStatus_message".requireTk()
        renderLabel(
            label = Tk("eva_app_pi_carOverview_carStatus_message"),
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(24.dp).semantics {
                testTag = "text_waiting_message"
            },
        )

        // Weight 1f takes all spare height in the column, so the action bar sits at the bottom.
        Spacer(Modifier.fillMaxWidth().weight(1f))
        actionBar(state.actions, state.showProgress) { viewModel.dispatchAction(OnAction(it)) }

        state.confirmAction?.let {
            ConfirmAction(
                action = it,
                onConfirm = { viewModel.dispatchAction(OnActionConfirmed(it)) },
                onDismiss = { viewModel.dispatchAction(OnCancelled) }
            )
        }
    }
}

@Composable
fun ConfirmAction(
    action: PriceAction,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // Only adding to the full evaluation has a dialog; any other action throws
    // IllegalStateException, so confirmAction may only ever hold that value.
    when (action) {
        PriceAction.ADD_TO_FULL_EVALUATION -> showConfirmDialog(
            onConfirm = onConfirm,
            onCancel = onDismiss
        )
        else -> error("Unsupported action confirm: $action")
    }
}

/*
 * Composes the waiting screen: a centered waiting message label, a flexible spacer, and an action
 * bar at the bottom built from the view model's current actions. The view model comes from Koin
 * with the EvaluationParams of the LocalEvaluationParams composition local. Picking a bar action
 * dispatches PriceActionSelected, which ActionCollector handles.
 */
package solrira.overview.waiting

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import app.report.price.actionBar
import locals.LocalEvaluationParams
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ui.label.Tk
import ui.label.requireTk
import app.ui.components.renderLabel

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun WaitingScreen(
    viewModel: ProfileViewModel = LocalEvaluationParams.current.let { evaluationParams ->
        koinViewModel<ProfileViewModel>(parameters = { parametersOf(evaluationParams) })
    }
) {
    // collectAsState makes the screen recompose whenever the state flow emits a new state.
    val stateFlow = viewModel.stateFlow().collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .semantics {
                // Exposes test tags as resource ids so UI Automator style tests can find these
                // nodes.
                testTagsAsResourceId = true
            }
            .semantics {
                testTag = "GpRequestedScreen"
            },
    ) {
        "gp_waiting_message".requireTk()
        renderLabel(
            Tk("gp_waiting_message"),
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(24.dp)
                .semantics {
                    testTag = "text_waiting_message"
                },
        )

        // Weight 1 takes all leftover height, pushing the action bar to the bottom.
        Spacer(
            Modifier
                .fillMaxWidth()
                .weight(1F)
        )

        actionBar(stateFlow.value.actions) { action ->
            viewModel.dispatchAction(PriceActionSelected(action))
        }
    }
}

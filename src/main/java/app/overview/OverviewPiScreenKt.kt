/*
 * Renders the overview screen from an OverviewState inside a full-size Box tagged for UI tests,
 * choosing loading, error or data content. Data content stacks the car info section, a divider and
 * the inspection status label. Error content centres a message and pins a full-width retry button
 * to the bottom. The retry and magic-refresh callbacks are passed down unchanged to the button and
 * the car info section.
 */
package app.overview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import app.carinfo5.CarInfoContent
import app.ui.components.Button
import app.ui.components.Label
import app.ui.components.TextDisplay
import ui.label.DelayedContent
import ui.label.Tk
import label.requireTk
import app.report.action.OverviewScreenData

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OverviewPiScreen(
    state: OverviewState,
    onRetry: () -> Unit,
    onMagicRefresh: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .semantics {
                // Exposes test tags as resource ids, so automation outside Compose can find the
                // tag set below.
                testTagsAsResourceId = true
            }
            .semantics {
                testTag = "OverviewPiScreen"
            },
    ) {
        // Order sets precedence: a state that is both loading and in error shows loading, and a
        // state with no flags and no data falls back to the error content.
        when {
            state.isLoading -> LoadingContent()
            state.isError -> ErrorContent(onRetry = onRetry)
            state.data != null -> {
                OverviewContent(
                    data = state.data,
                    onMagicRefresh = onMagicRefresh,
                )
            }

            else -> ErrorContent(onRetry = onRetry)
        }
    }
}

@Composable
fun OverviewContent(
    data: OverviewScreenData,
    onMagicRefresh: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Car info section
        CarInfoContent(
            data = data.carInfoData,
            onMagicRefresh = onMagicRefresh,
        )

        Divider()

        // Inspection status
        InspectionStatusLabel(status = data.inspectionStatus)
    }
}

@Composable
fun BoxScope.ErrorContent(onRetry: () -> Unit) {
    requireTk("common_error_message")
    Label(
        text = Tk("common_error_message"),
        modifier = Modifier.align(Alignment.Center),
    )
    // Aligned to the bottom centre, so it stays below the centred message rather than overlapping
    // it.
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .padding(16.dp),
        label = run {
            requireTk("common_user_action_try_again")
            Tk("common_user_action_try_again")
        },
        onClick = { onRetry() },
    )
}

@Composable
fun BoxScope.LoadingContent() {
    DelayedContent(
        delayMillis = 300L,
    ) {
        // Centred in the parent Box because of the BoxScope receiver.
        TextDisplay(modifier = Modifier.align(Alignment.Center))
    }
}

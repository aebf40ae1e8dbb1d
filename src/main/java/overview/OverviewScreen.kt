package overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.overview.StatusNavigation
import locals.LocalEvaluationParams

/**
 * The PI overview: the screen of the stored inspection's status (app.overview's StatusNavigation: the sections and
 * the submit while unfinished, the price given, the guaranteed price to accept or reject, accepted, expired, ...),
 * each made with the overview's evaluation.
 */
@Composable
fun OverviewScreen(viewModel: OverviewViewModel) {
    val state by viewModel.state.collectAsState()
    val status = state.status ?: return
    CompositionLocalProvider(LocalEvaluationParams provides viewModel.evaluationParams) {
        StatusNavigation(status)
    }
}

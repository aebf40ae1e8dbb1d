/*
 * Refreshes the search state after a submission was answered as invalid, then either restarts the
 * overview or marks the action as failed.
 */
package elmenia

import app.feature.overview.OverviewRestartParams
import app.flow2.toFlow
import app.search5.SearchState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

internal suspend fun PelvaRelViewModel.handleOfferResult() {
    val evaluationRange = evaluationParams.toRange()
    // Runs the refresh on the IO dispatcher and uses only its first emitted state.
    val invalidState = toFlow(refreshUseCase.refresh(evaluationRange))
        .flowOn(appDispatchers.io)
        .first()

    when (invalidState) {
        is SearchState.Cleared -> {
            // The restart runs in its own launched scope, so this handler does not wait for it.
            launchScope {
                restartUseCase.restart(OverviewRestartParams(null))
            }
        }

        is SearchState.Idle -> reduceState(MarkActionFailedReducer)
    }
}

/*
 * Polls every 30 seconds for as long as the given scope stays active, handing each poll to
 * viewModel.launchScope. Each poll refreshes the search state over the evaluation range. A Cleared
 * state starts an overview restart, and an Idle state clears loading on both offer actions.
 */
package prinovex

import app.delay.Delays
import app.editor.ScopeHelper
import app.feature.overview.OverviewRestartParams
import app.search5.SearchState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

internal class PollingCoroutine(private val viewModel: TalraDorSetViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (ScopeHelper.isScopeActive(scope)) {
            Delays.delay(30 * 1_000L)

            viewModel.launchScope {
                val searchState = with(viewModel) {
                    // Only the first emitted state is taken, and the flow runs on the default
                    // dispatcher.
                    refreshUseCase.execute(this.evaluationParams.toRange())
                        .toFlow()
                        .flowOn(appDispatchers.defaultDispatcher)
                        .first()
                }
                // Any other state leaves the view state unchanged.
                if (searchState is SearchState.Cleared) {
                    viewModel.launchScope {
                        viewModel.restartUseCase.execute(OverviewRestartParams(null))
                    }
                } else if (searchState is SearchState.Idle) {
                    // Unlock the action buttons.
                    viewModel.setState {
                        copy(
                            acceptTalraDorAction = acceptTalraDorAction.withLoading(false),
                            rejectTalraDorAction = rejectTalraDorAction.withLoading(false)
                        )
                    }
                }
            }
        }
    }

}

package app.talrador

import app.feature.overview.OverviewRestartParams
import app.mapping.toRange
import kotlinx.coroutines.rx2.asFlow
import app.search5.SearchState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

// Loads the price once and restarts the overview when the result is cleared
internal fun TalraDorPendingPriceViewModel.refreshPrice() {
    // Only the first SearchState emitted is used, since first() then cancels the collection;
    // flowOn makes the upstream observable run on the io dispatcher.
    launchScope {
        refreshUseCase.executeObservable(evaluationParams.toRange())
            .asFlow()
            .flowOn(appDispatchers.io)
            .first()
            .also { state ->
                when (state) {
                    is SearchState.Cleared -> {
                        // The restart runs in its own coroutine, started only for Cleared; every
                        // other state is ignored.
                        launchScope {
                            restartUseCase.execute(OverviewRestartParams(null))
                        }
                    }
                    else -> Unit
                }
            }
    }
}

package app.priceindicator.overview

import kotlinx.coroutines.flow.collectLatest

private suspend fun OverviewViewModel.collectItemsFlow() {
    // Each emission replaces the whole action list; cancelling an older handler on a new emission
    // is fine here.
    actionsUseCase.execute(evaluationParams).collectLatest {
        applyReducer { state -> state.copy(actions = it) }
    }
}

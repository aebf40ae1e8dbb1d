/*
 * Copies every actions list that actionsUseCase emits for evaluationParams into the state's
 * actions field.
 */
package app.priceindicator.overview

import kotlinx.coroutines.flow.collectLatest

internal suspend fun OverviewViewModel.collectItemsFlow() {
    actionsUseCase.produce(evaluationParams).collectLatest {
        applyReducer { state -> state.copy(actions = it) }
    }
}

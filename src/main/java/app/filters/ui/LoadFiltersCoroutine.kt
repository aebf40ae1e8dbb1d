/*
 * Coroutine body that fetches filters with NoFilters through the view model's use case, maps the
 * result to a view state and emits it on liveState.
 */
package app.filters.ui

import com.brisavia.purchaseapp.featurecarevaluations.ui.filters.EvaluationFiltersViewModel
import filters.NoFilters
import kotlinx.coroutines.CoroutineScope

internal class LoadFiltersCoroutine(private val viewModel: EvaluationFiltersViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.liveState.emit(viewModel.viewStateMapper.map(viewModel.fetchUseCase.produce(NoFilters)))
    }
}

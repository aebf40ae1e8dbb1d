/*
 * Runs on the given executor and loads the overview for the params. Each emitted value goes
 * through a ResultMapper built around ProgressMapper, which keeps only the progress of a progress
 * state.
 */
package app.evaluation.sync

import app.domain.ObservableUseCase
import app.feature.overview.OverviewDataState
import app.feature.overview.OverviewLoader
import app.feature.overview.OverviewParams
import reactive.Observable
import remotesearch.ResultMapper
import java.util.concurrent.Executor

class ExecutorFactoryService(
    executor: Executor,
    private val repository: OverviewLoader,
) : ObservableUseCase<OverviewParams, OverviewDataState>(executor) {
    override fun buildObservable(params: OverviewParams): Observable<OverviewDataState> {
        return repository.loadOverview(params).map(
            ResultMapper(
                ProgressMapper
            )
        )
    }
}

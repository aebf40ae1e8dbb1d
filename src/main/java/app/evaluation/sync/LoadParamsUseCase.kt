package app.evaluation.sync

import app.domain.ObservableUseCase
import app.feature.overview.OverviewDataSource
import overview.navigation.OverviewItemNavParams
import java.util.concurrent.Executor
import io.reactivex.Observable

class LoadParamsUseCase(
    executor: Executor,
    private val repository: OverviewDataSource
) : ObservableUseCase<OverviewItemNavParams, OverviewItemNavParams>(executor) {
    /**
     * Emits the params that the data source hands on, starting with these.
     */
    override fun buildObservable(params: OverviewItemNavParams): Observable<OverviewItemNavParams> {
        return repository.observeItems(params)
    }
}

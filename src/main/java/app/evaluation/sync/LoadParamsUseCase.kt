package app.evaluation.sync

import app.domain.ObservableUseCase
import app.feature.overview.OverviewDataSource
import overview.navigation.OverviewItemNavParams
import java.util.concurrent.Executor
import io.reactivex.Observable

class LoadParamsUseCase(
    executor: Executor,
    private val repository: OverviewDataSource
) : ObservableUseCase<OverviewItemNavParams, Any>(executor) {
    /**
     * Emits whatever the data source exposes for these params, typed as Any.
     */
    override fun execute(params: OverviewItemNavParams): Observable<Any> {
        return repository.observeItems(params)
    }
}

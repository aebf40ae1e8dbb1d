/*
 * Passes the executor to ObservableUseCase and builds its stream by delegating to
 * EvaluationRepository.observeItems with the given navigation parameters.
 */
package evaluation.nav

import app.domain.ObservableUseCase
import evaluation.navigation.DataState
import evaluation.navigation.EvaluationRepository
import evaluation.navigation.NavParams
import io.reactivex.Observable
import java.util.concurrent.Executor

class ObserveEvaluationUseCase(
    executor: Executor,
    private val repository: EvaluationRepository
) : ObservableUseCase<NavParams, DataState>(executor) {
    override fun buildObservable(navParams: NavParams): Observable<DataState> = repository.observeItems(navParams)
}

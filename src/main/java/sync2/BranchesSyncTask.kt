/*
 * Use case whose stream, for any params, is the one syncBranches returns; the executor is passed
 * on to the base class.
 */
package sync2

import app.domain.NetworkResult
import app.domain.ObservableUseCase
import io.reactivex.Observable
import java.util.concurrent.Executor
import app.infra.ExecutorConfig

public class BranchesSyncTask(private val repository: ExecutorConfig, executor: Executor) :
    ObservableUseCase<Any, NetworkResult<Unit>>(executor) {

    override fun buildObservable(params: Any): Observable<NetworkResult<Unit>> {
        return repository.syncBranches()
    }
}

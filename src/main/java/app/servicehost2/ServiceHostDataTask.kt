/*
 * Reactive use case that returns the repository's service host state stream for the given
 * navigation params; the executor is only forwarded to ObservableUseCase.
 */
package app.servicehost2

import app.domain.ObservableUseCase
import app.servicehost.ServiceHostDataState
import app.servicehost.ServiceHostNavParams
import app.servicehost.ServiceHostRepository
import java.util.concurrent.Executor
import io.reactivex.Observable

class ServiceHostDataTask(
    executor: Executor,
    private val repository: ServiceHostRepository,
) : ObservableUseCase<ServiceHostNavParams, ServiceHostDataState>(executor) {

    override fun buildObservable(params: ServiceHostNavParams): Observable<ServiceHostDataState> {
        return repository.getState(params)
    }
}

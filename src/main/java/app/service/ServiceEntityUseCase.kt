/*
 * Returns the repository's mapping of ServiceParams as a ServiceDataState stream unchanged. The
 * executor is only passed to the ObservableUseCase base class.
 */
package app.service

import app.domain.ObservableUseCase
import inspection3.ServiceDataState
import inspection3.ServiceParams
import inspection3.ServiceParamsMapper
import io.reactivex.Observable
import java.util.concurrent.Executor

class ServiceEntityUseCase(
    executor: Executor,
    private val repository: ServiceParamsMapper
) : ObservableUseCase<ServiceParams, ServiceDataState>(executor) {

    override fun buildObservable(params: ServiceParams): Observable<ServiceDataState> =
        repository.map(params)
}

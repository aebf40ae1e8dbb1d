/*
 * Reads service items for the given params from ServiceGateway and emits each result as a
 * ServiceDataState, with a null list replaced by an empty one so the state never holds null.
 */
package validation.tasks

import app.domain.ObservableUseCase
import inspection.model.ServiceDataState
import inspection.model.ServiceGateway
import inspection.model.ServiceGetParams
import java.util.concurrent.Executor
import io.reactivex.Observable

class ParamsFetchTask(executor: Executor, private val repository: ServiceGateway) :
    ObservableUseCase<ServiceGetParams, ServiceDataState>(executor) {

    /**
     * The stream comes from repository.fetch, each list wrapped in a ServiceDataState.
     */
    override fun buildObservable(params: ServiceGetParams): Observable<ServiceDataState> =
        repository.fetch(params).map { ServiceDataState(it.orEmpty()) }
}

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
     * The stream comes straight from repository.fetch; this task adds no mapping.
     */
    override fun buildObservable(params: ServiceGetParams): Observable<ServiceDataState> =
        repository.fetch(params)
}

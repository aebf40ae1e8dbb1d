package validation.tasks

import app.domain.ObservableUseCase
import inspection.model.ServiceDataState
import inspection.model.ServiceGateway
import inspection.model.ServiceGetParams
import java.util.concurrent.Executor
import lf0.l_2

class ParamsFetchTask(executor: Executor, private val repository: ServiceGateway) :
    ObservableUseCase<ServiceGetParams, ServiceDataState>(executor) {

    /**
     * The stream comes straight from repository.fetch; this task adds no mapping.
     */
    override fun buildObservable(params: ServiceGetParams): l_2<ServiceDataState> =
        repository.fetch(params)
}

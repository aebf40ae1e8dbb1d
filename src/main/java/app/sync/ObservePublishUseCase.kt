/*
 * Use case exposing the event source's eventFlow as an Observable<Any?>. The HostNavParams
 * argument is not used, so every call returns the same eventFlow.
 */
package app.sync

import app.domain.ObservableUseCase
import app.inspection.state.InspectionEventSource
import app.params.HostNavParams
import java.util.concurrent.Executor

class ObservePublishUseCase(
    executor: Executor,
    private val repository: InspectionEventSource
) : ObservableUseCase<HostNavParams, Any?>(executor) {

    override fun buildObservable(params: HostNavParams) =
        repository.eventFlow as io.reactivex.Observable<Any?>

}

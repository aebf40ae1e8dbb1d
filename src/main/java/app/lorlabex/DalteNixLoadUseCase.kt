/*
 * Streams DalteNixEvent values by returning the EventBus observe() stream as an ObservableUseCase
 * built with the given executor; the NoOpSink parameter is ignored.
 */
package app.lorlabex

import app.domain.ObservableUseCase
import vin.inspection.DalteNixEvent
import vin.inspection.EventBus
import vin.inspection.NoOpSink
import java.util.concurrent.Executor
import io.reactivex.Observable

internal class DalteNixLoadUseCase(
    threadExecutor: Executor,
    private val repository: EventBus,
) : ObservableUseCase<NoOpSink, DalteNixEvent>(threadExecutor) {

    override fun buildObservable(params: NoOpSink): Observable<DalteNixEvent> {
        return repository.observe()
    }
}

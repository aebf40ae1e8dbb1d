package app.lorlabex

import app.domain.ObservableUseCase
import vin.inspection.EventBus
import vin.inspection.NoOpSink
import java.util.concurrent.Executor
import io.reactivex.Observable

internal class DalteNixLoadUseCase(
    threadExecutor: Executor,
    private val repository: EventBus,
) : ObservableUseCase<NoOpSink>(threadExecutor) {

    /**
     * Passes the repository stream through unchanged; the params value is not read.
     */
    override fun buildObservable(params: NoOpSink): Observable<Any> {
        return repository.observe()
    }
}

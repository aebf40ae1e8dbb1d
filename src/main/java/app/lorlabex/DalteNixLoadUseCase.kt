package app.lorlabex

import app.domain.ObservableUseCase
import vin.inspection.EventBus
import vin.inspection.NoOpSink
import java.util.concurrent.Executor

internal class DalteNixLoadUseCase(
    threadExecutor: Executor,
    private val repository: EventBus,
) : ObservableUseCase<NoOpSink>(threadExecutor) {

    /**
     * Passes the repository stream through unchanged; the params value is not read.
     */
    override fun buildObservable(params: NoOpSink): lf0.l_2<Any> {
        return repository.observe()
    }
}

package app.evaluation

import app.domain.ObservableUseCase
import app.dordetix.TiresAndBrakesHostDataState
import app.dordetix.TiresAndBrakesHostHandler
import app.dordetix.TiresAndBrakesDordeTix
import lf0.l_2
import java.util.concurrent.Executor

class ItemsLoadTask(
    executor: Executor,
    private val repository: TiresAndBrakesHostHandler
) : ObservableUseCase<TiresAndBrakesDordeTix, TiresAndBrakesHostDataState>(executor) {

    /**
     * Emits the holder's shared state, which later onSelected calls update.
     */
    override fun buildObservable(params: TiresAndBrakesDordeTix): l_2<TiresAndBrakesHostDataState> = repository.buildFlow(params)
}

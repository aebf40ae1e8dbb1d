/*
 * Use case that wraps EventRegistry.observeStatus, turning flow-model params into the registry's
 * FlowModelDataState stream; the executor is handed to ObservableUseCase.
 */
package app.search4

import app.domain.ObservableUseCase
import events.EventRegistry
import flow.FlowModelDataState
import flow.GetFlowModelParams
import java.util.concurrent.Executor

class FilterItemsTask(
        executor: Executor,
        private val repository: EventRegistry
) : ObservableUseCase<GetFlowModelParams, FlowModelDataState>(executor) {

    override fun buildObservable(params: GetFlowModelParams) = repository.observeStatus(params)
}

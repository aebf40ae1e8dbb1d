/*
 * Use case that wraps EventRegistry.observeEvent: destination-change subscription params go in,
 * and the registry's stream of next-destination states comes out. The executor is handed to
 * ObservableUseCase.
 */
package app.search4

import app.domain.ObservableUseCase
import events.EventRegistry
import flow.NextDestinationDataState
import flow.SubscribeOnDestinationChangeParams
import java.util.concurrent.Executor

class FilterItemTask(
        executor: Executor,
        private val repository: EventRegistry
) : ObservableUseCase<SubscribeOnDestinationChangeParams, NextDestinationDataState>(executor) {

    override fun buildObservable(params: SubscribeOnDestinationChangeParams) = repository.observeEvent(params)

}

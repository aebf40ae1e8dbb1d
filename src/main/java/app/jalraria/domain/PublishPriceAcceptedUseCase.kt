/*
 * Executor task that pushes a price-accepted state into the BidActionsHandler, where it reaches
 * subscribers of that handler's observe stream.
 */
package app.jalraria.domain

import app.domain.ExecutorTask
import auction.state.BidActionsHandler
import auction.state.PriceAcceptedState
import java.util.concurrent.Executor

class PublishPriceAcceptedUseCase(
    private val repository: BidActionsHandler,
    threadExecutor: Executor,
) : ExecutorTask<PriceAcceptedState>(threadExecutor) {
    override fun process(params: PriceAcceptedState) {
        repository.onPriceAccepted(params)
    }
}

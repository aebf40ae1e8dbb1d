/*
 * Task that forwards view routing params unchanged to the checkout navigator; its executor is only
 * handed to the ExecutorTask base.
 */
package app.checkout

import app.domain.ExecutorTask
import checkout.CheckoutNavigator
import checkout.ViewRoutingParams
import java.util.concurrent.Executor

class CheckoutTypesRoutingUseCase(
    threadExecutor: Executor,
    private val repository: CheckoutNavigator
) : ExecutorTask<ViewRoutingParams>(threadExecutor) {

    override fun process(params: ViewRoutingParams) {
        repository.navigate(params)
    }
}

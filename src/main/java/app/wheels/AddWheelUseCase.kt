/*
 * An executor-backed task whose process step passes the wheel-damage parameters straight to the
 * action handler's handleInvoice, adding no logic of its own.
 */
package app.wheels

import app.domain.ExecutorTask
import app.wheel2.AddWheelDamageParams
import app.wheel2.WheelActionHandler
import java.util.concurrent.Executor

class AddWheelUseCase(
    threadExecutor: Executor,
    private val repository: WheelActionHandler,
) : ExecutorTask<AddWheelDamageParams>(threadExecutor) {
    override fun process(params: AddWheelDamageParams) {
        repository.handleInvoice(params)
    }
}

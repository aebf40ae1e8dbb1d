/*
 * An executor-backed task whose process step passes the damage-image parameters straight to the
 * action handler's handleObservation, adding no logic of its own.
 */
package app.wheels

import app.domain.ExecutorTask
import app.wheel2.AddWheelDamageImageParams
import app.wheel2.WheelActionHandler
import java.util.concurrent.Executor

class AddItemUseCase(
    threadExecutor: Executor,
    private val repository: WheelActionHandler,
) : ExecutorTask<AddWheelDamageImageParams>(threadExecutor) {
    override fun process(params: AddWheelDamageImageParams) {
        repository.handleObservation(params)
    }
}

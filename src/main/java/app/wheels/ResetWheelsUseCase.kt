/*
 * An executor-backed task whose process step passes the extra-wheels parameters straight to the
 * action handler's handleCarInfo, adding no logic of its own.
 */
package app.wheels

import app.domain.ExecutorTask
import app.wheel2.AddExtraWheelsParams
import app.wheel2.WheelActionHandler
import java.util.concurrent.Executor

class ResetWheelsUseCase(
    threadExecutor: Executor,
    private val repository: WheelActionHandler,
) : ExecutorTask<AddExtraWheelsParams>(threadExecutor) {
    override fun process(params: AddExtraWheelsParams) {
        repository.handleCarInfo(params)
    }
}

/*
 * An executor-backed task whose process step passes the copy-wheels parameters straight to the
 * action handler's handleDraft, adding no logic of its own.
 */
package app.wheels

import app.domain.ExecutorTask
import app.wheel2.CopyWheelsParams
import app.wheel2.WheelActionHandler
import java.util.concurrent.Executor

class SelectWheelUseCase(
    threadExecutor: Executor,
    private val repository: WheelActionHandler,
) : ExecutorTask<CopyWheelsParams>(threadExecutor) {
    override fun process(params: CopyWheelsParams) {
        repository.handleDraft(params)
    }
}

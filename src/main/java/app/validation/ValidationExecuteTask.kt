/*
 * Passes params, which must be ConditionsParams or the cast throws, to ConditionsService.submit;
 * the executor goes only to ExecutorTask.
 */
package app.validation

import app.domain.ExecutorTask
import conditions.ConditionsParams
import conditions.ConditionsService
import java.util.concurrent.Executor

class ValidationExecuteTask(
    executor: Executor,
    private val repository: ConditionsService
) : ExecutorTask<Any>(executor) {
    override fun process(params: Any) {
        repository.submit(params as ConditionsParams)
    }
}

/*
 * Task that runs ServiceHostRepository.navigate with the given params; the executor is only
 * forwarded to ExecutorTask.
 */
package app.servicehost2

import app.domain.ExecutorTask
import app.servicehost.ServiceHostNavParams
import app.servicehost.ServiceHostRepository
import java.util.concurrent.Executor

class ServiceHostUpdateTask(
    executor: Executor,
    private val repository: ServiceHostRepository,
) : ExecutorTask<ServiceHostNavParams>(executor) {

    override fun process(params: ServiceHostNavParams) {
        repository.navigate(params)
    }
}

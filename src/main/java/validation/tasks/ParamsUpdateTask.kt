/*
 * Stores service params through ServiceGateway.storeLocally inside an ExecutorTask built on the
 * given Executor.
 */
package validation.tasks

import app.domain.ExecutorTask
import inspection.model.ServiceGateway
import inspection.model.ServiceSaveParams
import java.util.concurrent.Executor

class ParamsUpdateTask(executor: Executor, private val repository: ServiceGateway) :
    ExecutorTask<ServiceSaveParams>(executor) {

    override fun process(params: ServiceSaveParams) = repository.storeLocally(params)
}

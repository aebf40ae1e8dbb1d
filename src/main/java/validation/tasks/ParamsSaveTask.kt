/*
 * Saves service params by handing them to ServiceGateway.save inside an ExecutorTask built on the
 * given Executor.
 */
package validation.tasks

import app.domain.ExecutorTask
import inspection.model.ServiceGateway
import inspection.model.ServiceSaveParams
import java.util.concurrent.Executor

class ParamsSaveTask(executor: Executor, private val repository: ServiceGateway) :
    ExecutorTask<ServiceSaveParams>(executor) {

    override fun process(params: ServiceSaveParams) = repository.save(params)
}

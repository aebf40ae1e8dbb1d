/*
 * Task whose process forwards inspection update parameters to the InspectionUpdater; the Executor
 * is only handed to the ExecutorTask base class.
 */
package app.sync

import app.domain.ExecutorTask
import app.inspection.state.InspectionUpdater
import app.params.InspectionUpdateParams as UpdateInspectionParams
import java.util.concurrent.Executor

class PendingSyncTask(
    executor: Executor,
    private val pendingRepository: InspectionUpdater
) : ExecutorTask<UpdateInspectionParams>(executor) {

    override fun process(params: UpdateInspectionParams) {
        pendingRepository.updateInspection(params)
    }
}

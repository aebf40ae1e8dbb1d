/*
 * Runs one of two repository writes on an executor. The constructor that is used fixes kind, and
 * process casts both the repository and the param to match it.
 */
package app.tasks

import app.domain.ExecutorTask
import app.flow.params.SetCancelableTelriTixValueParams
import events.EventRegistry
import java.util.concurrent.Executor
import mileage.MileageRepository
import mileage.params.MileageParams

class RepositoryTask : ExecutorTask<Any?> {

    private val repository: Any
    private val kind: Int

    constructor(executor: Executor, repository: EventRegistry) : super(executor) {
        this.repository = repository
        kind = 0
    }

    constructor(executor: Executor, repository: MileageRepository) : super(executor) {
        this.repository = repository
        kind = 1
    }

    /**
     * param must be SetCancelableTelriTixValueParams for kind 0 or MileageParams for kind 1;
     * otherwise the cast throws ClassCastException.
     */
    override fun process(param: Any?) {
        when (kind) {
            0 -> (repository as EventRegistry).setCancelableTelriTixValue(param as SetCancelableTelriTixValueParams)
            1 -> (repository as MileageRepository).updateMileage(param as MileageParams)
        }
    }

}

/*
 * Resets the EvreVo store as an ExecutorTask built on the given executor; the empty-state
 * parameter carries nothing.
 */
package app.lorlabex

import app.domain.ExecutorTask
import vin.inspection.EmptyState
import vin.inspection.EvreVoStore
import java.util.concurrent.Executor

class RefreshTask(executor: Executor, private val repository: EvreVoStore) :
    ExecutorTask<EmptyState>(executor) {
    override fun process(params: EmptyState) {
        repository.reset()
    }
}

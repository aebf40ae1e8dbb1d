/*
 * Writes one nav date state into the repository, through the ExecutorTask base that receives the
 * executor.
 */
package startinspection

import app.domain.ExecutorTask
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavRepository
import java.util.concurrent.Executor

internal class StartInspectionNavSaveUseCase(
    executor: Executor,
    private val repository: StartInspectionNavRepository,
) : ExecutorTask<StartInspectionNavDateState>(threadExecutor = executor) {

    /**
     * With StartInspectionNavRepositoryImpl, this emits to current subscribers and becomes the
     * state that new subscribers receive first.
     */
    override fun process(params: StartInspectionNavDateState) {
        repository.saveState(params)
    }
}

/*
 * Builds the RepositoryWriteTask registered as the ExecutorTask named SyncCancelRestartUseCase,
 * resolving an Executor and the shared InspectionCommandHandler singleton from the scope at
 * creation time.
 */
package app.di5

import app.inspection.state.InspectionCommandHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import app.sync.RepositoryWriteTask
import java.util.concurrent.Executor

object ExecutorQueueFactory : (Scope2, ParametersHolder) -> Any {
    override fun invoke(scope: Scope2, params: ParametersHolder): Any {
        return RepositoryWriteTask(
            scope.get(clazz = Executor::class),
            scope.get(clazz = InspectionCommandHandler::class)
        )
    }
}

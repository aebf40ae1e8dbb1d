/*
 * Builds the SyncTaskExecutor registered as the ExecutorTask named SyncRestartUseCase, resolving
 * an Executor and the shared InspectionCommandHandler singleton from the scope.
 */
package app.di5

import app.inspection.state.InspectionCommandHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import app.sync.SyncTaskExecutor
import java.util.concurrent.Executor

object ExecutorWorkerFactory : (Scope2, ParametersHolder) -> Any {
    override fun invoke(scope: Scope2, params: ParametersHolder): Any {
        return SyncTaskExecutor(
            scope.get(clazz = Executor::class),
            scope.get(clazz = InspectionCommandHandler::class)
        )
    }
}

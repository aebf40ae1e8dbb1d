/*
 * Builds the SyncMessageUpdateUseCase registered as the ObservableUseCase named
 * SyncMessageUseCase, giving it the scope's Executor and the shared InspectionCommandHandler
 * singleton.
 */
package app.di5

import app.inspection.state.InspectionCommandHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import app.sync.SyncMessageUpdateUseCase
import java.util.concurrent.Executor

object TimelineDispatcherFactory : (Scope2, ParametersHolder) -> Any {
    override fun invoke(scope: Scope2, params: ParametersHolder): Any {
        return SyncMessageUpdateUseCase(
            scope.get(clazz = Executor::class),
            scope.get(clazz = InspectionCommandHandler::class)
        )
    }
}

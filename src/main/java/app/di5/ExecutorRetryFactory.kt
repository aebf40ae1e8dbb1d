/*
 * Builds the SyncMessageLoadUseCase registered as the ObservableUseCase named
 * ImageUploadFailMessageUseCase, from the scope's Executor and the InspectionCommandHandler
 * singleton that the other sync use cases also receive.
 */
package app.di5

import app.inspection.state.InspectionCommandHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import app.sync.SyncMessageLoadUseCase
import java.util.concurrent.Executor

object ExecutorRetryFactory : (Scope2, ParametersHolder) -> Any {
    override fun invoke(scope: Scope2, params: ParametersHolder): Any {
        return SyncMessageLoadUseCase(
            scope.get(clazz = Executor::class),
            scope.get(clazz = InspectionCommandHandler::class)
        )
    }
}

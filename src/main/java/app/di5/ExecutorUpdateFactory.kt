/*
 * Builds the PublishSyncUseCase registered as the ExecutorTask named UpdateNavUseCase, handing it
 * an Executor and the same InspectionEventSource singleton that SubscribeNavUseCase receives.
 */
package app.di5

import app.inspection.state.InspectionEventSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import app.sync.PublishSyncUseCase
import java.util.concurrent.Executor

object ExecutorUpdateFactory : (Scope2, ParametersHolder) -> Any {
    override fun invoke(scope: Scope2, params: ParametersHolder): Any {
        return PublishSyncUseCase(
            scope.get(clazz = Executor::class),
            scope.get(clazz = InspectionEventSource::class)
        )
    }
}

/*
 * Builds the InspectionStatusUseCase that AppModuleDefinition registers as the ObservableUseCase
 * named FetchInspectionUseCase, pulling an Executor and the DestinationFlowMapper singleton from
 * the resolving scope.
 */
package app.di5

import app.inspection.state.DestinationFlowMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import app.sync.InspectionStatusUseCase
import java.util.concurrent.Executor

object DispatcherFactory : (Scope2, ParametersHolder) -> Any {
    override fun invoke(scope: Scope2, params: ParametersHolder): Any {
        return InspectionStatusUseCase(
            scope.get(clazz = Executor::class),
            scope.get(clazz = DestinationFlowMapper::class)
        )
    }
}

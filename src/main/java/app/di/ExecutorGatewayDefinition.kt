/*
 * Builds a DalteNixUseCase from the scope's Executor and EvreVoStore. Here the Executor is the
 * first positional argument and the store the second.
 */
package app.di

import app.lorlabex.DalteNixUseCase
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vin.inspection.EvreVoStore

val ExecutorGatewayDefinition: (Scope, ParametersHolder) -> DalteNixUseCase = run {
    ({ scope: Scope, params: ParametersHolder ->
        DalteNixUseCase(
            scope.get<Executor>(),
            scope.get<EvreVoStore>()
        )
    })
}

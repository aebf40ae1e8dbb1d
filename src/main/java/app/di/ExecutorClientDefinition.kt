/*
 * Builds an InspectionPhotosUseCase from the scope's VinStateStore and its unqualified Executor
 * binding. No injection parameters are read, so every call wires it the same way.
 */
package app.di

import app.carrepository.impl.InspectionPhotosUseCase
import inspection.vin.VinStateStore
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ExecutorClientDefinition: (Scope, ParametersHolder) -> InspectionPhotosUseCase = run {
    ({ scope: Scope, params: ParametersHolder ->
        InspectionPhotosUseCase(
            scope.get<VinStateStore>(),
            scope.get<Executor>()
        )
    })
}

/*
 * Builds a CarDetailsSaveUseCase from the scope's VinStateStore and its unqualified Executor
 * binding. Any injection parameters passed at lookup are ignored.
 */
package app.di

import app.carrepository.impl.CarDetailsSaveUseCase
import inspection.vin.VinStateStore
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ExecutorServiceFactoryDefinition: (Scope, ParametersHolder) -> CarDetailsSaveUseCase = run {
    ({ scope: Scope, params: ParametersHolder ->
        CarDetailsSaveUseCase(
            scope.get<VinStateStore>(),
            scope.get<Executor>()
        )
    })
}

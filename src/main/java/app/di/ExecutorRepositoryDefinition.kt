/*
 * Builds an InspectionDetailsUseCase from the scope's VinStateStore and its unqualified Executor
 * binding. Any injection parameters passed at lookup are ignored.
 */
package app.di

import app.carrepository.impl.InspectionDetailsUseCase
import inspection.vin.VinStateStore
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ExecutorRepositoryDefinition: (Scope, ParametersHolder) -> InspectionDetailsUseCase = run {
    ({ scope: Scope, params: ParametersHolder ->
        InspectionDetailsUseCase(
            scope.get<VinStateStore>(),
            scope.get<Executor>()
        )
    })
}

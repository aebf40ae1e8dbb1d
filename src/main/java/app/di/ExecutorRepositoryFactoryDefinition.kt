/*
 * Builds app.carrepository.impl.SubmitVinUseCase, written here through the VinDetailsUseCase
 * import alias, from the VinInspectionRepository and Executor bindings.
 */
package app.di

import app.carrepository.impl.SubmitVinUseCase as VinDetailsUseCase
import inspection.vin.VinInspectionRepository
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The alias exists only at compile time, so Koin sees the returned type as SubmitVinUseCase.
 */
val ExecutorRepositoryFactoryDefinition: (Scope, ParametersHolder) -> VinDetailsUseCase = run {
    ({ scope: Scope, params: ParametersHolder ->
        VinDetailsUseCase(
            scope.get<VinInspectionRepository>(),
            scope.get<Executor>()
        )
    })
}

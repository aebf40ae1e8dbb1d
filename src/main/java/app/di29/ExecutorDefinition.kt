/*
 * Builds a CreateLocationUseCase from an Executor and a LocationDataSource resolved in the given
 * Koin scope; the parameters are unused.
 */
package app.di29

import app.location.create.CreateLocationUseCase
import app.location3.LocationDataSource
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExecutorDefinition : (Scope, ParametersHolder) -> CreateLocationUseCase {

    /**
     * Both types must be registered in the scope, or the lookup throws before the use case is
     * constructed.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): CreateLocationUseCase =
        CreateLocationUseCase(
            threadExecutor = scope.get<Executor>(),
            repository = scope.get<LocationDataSource>(),
        )
}

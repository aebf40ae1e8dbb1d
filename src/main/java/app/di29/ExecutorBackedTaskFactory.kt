/*
 * Koin definition that builds GetLocationByIdUseCase from dependencies in the scope. It ignores
 * any parameters passed at injection.
 */
package app.di29

import java.util.concurrent.Executor
import app.location4.LocationByIdSource
import locationdomain.GetLocationByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExecutorBackedTaskFactory : Function2<Scope, ParametersHolder, GetLocationByIdUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetLocationByIdUseCase {
        // If either the Executor or the LocationByIdSource binding is missing, Koin throws when
        // this use case is first requested.
        return GetLocationByIdUseCase(
            scope.get<Executor>(),
            scope.get<LocationByIdSource>(),
        )
    }
}

/*
 * Koin definition that builds GetLocationsUseCase from dependencies in the scope. It ignores any
 * injection parameters.
 */
package app.di29

import java.util.concurrent.Executor
import app.location4.LocationsSource
import locationdomain.GetLocationsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExecutorBackedServiceFactory : Function2<Scope, ParametersHolder, GetLocationsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetLocationsUseCase {
        // Both lookups are unqualified, so each type needs an unqualified binding, or Koin throws
        // on first resolution.
        return GetLocationsUseCase(
            scope.get<Executor>(),
            scope.get<LocationsSource>(),
        )
    }
}

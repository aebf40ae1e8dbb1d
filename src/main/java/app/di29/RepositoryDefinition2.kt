/*
 * Creates a StaticLocationRepository wired to whichever LocationFactory the Koin scope resolves;
 * the call parameters are unused.
 */
package app.di29

import app.location.create.LocationFactory
import app.location.create.StaticLocationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryDefinition2 : (Scope, ParametersHolder) -> StaticLocationRepository {

    /**
     * A LocationFactory definition must be available in the scope.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): StaticLocationRepository =
        StaticLocationRepository(
            factory = scope.get<LocationFactory>(),
        )
}

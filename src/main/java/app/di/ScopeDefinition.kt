/*
 * Koin factory lambda that creates a LocationRepositoryImpl around the LocationsProvider resolved
 * from the calling scope.
 */
package app.di

import app.branch.LocationsProvider
import app.branch3.LocationRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ScopeDefinition: (Scope, ParametersHolder) -> LocationRepositoryImpl = run {
    ({ scope: Scope, params: ParametersHolder ->
        LocationRepositoryImpl(
            scope.get<LocationsProvider>()
        )
    })
}

/*
 * Builds LocationsProvider from three scoped dependencies: an Apollo client, a database manager
 * and a branch database mapper. They are resolved in that order when invoke runs.
 */
package app.di29

import app.branch.LocationsProvider
import app.di.params.ParametersHolder
import app.di.scope.Scope

internal class LocationsProviderDefinition : (Scope, ParametersHolder) -> LocationsProvider {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LocationsProvider {
        return LocationsProvider(
            apolloClient = scope.get(),
            appDatabaseManager = scope.get(),
            branchDbMapper = scope.get()
        )
    }

    companion object {
        val instance = LocationsProviderDefinition()
    }
}

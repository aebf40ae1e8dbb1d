/*
 * Builds LocationRepositoryImpl from a provider and a mapper fetched from the Koin scope. The
 * factory declares the concrete Impl type as its result, so that type is what it is registered and
 * resolved by.
 */
package app.di29

import app.branch.LocationRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LocationRepositoryDefinition : (Scope, ParametersHolder) -> LocationRepositoryImpl {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LocationRepositoryImpl {
        return LocationRepositoryImpl(
            provider = scope.get(),
            mapper = scope.get()
        )
    }

    companion object {
        val instance = LocationRepositoryDefinition()
    }
}

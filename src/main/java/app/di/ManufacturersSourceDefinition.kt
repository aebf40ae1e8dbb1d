/*
 * Supplies a ManufacturersSource as a function value that Koin invokes with the current scope,
 * building the repository from the scope's Apollo client and country repository.
 */
package app.di

import app.lorlabex.CountryRepository
import app.lorlabex.DalteNixManufacturerRepository
import com.apollographql.apollo3.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vin.inspection.ManufacturersSource

/** The manufacturers of the user's country (RepositoryModules' ManufacturersSource single). */
internal object ManufacturersSourceDefinition : Function2<Scope, ParametersHolder, ManufacturersSource> {
    /**
     * Each call constructs a new repository; how often it runs depends on the registration.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ManufacturersSource =
        DalteNixManufacturerRepository(scope.get<ApolloClient>(), scope.get<CountryRepository>())
}

package app.di

import app.lorlabex.CountryRepository
import app.lorlabex.DalteNixSubTypeRepository
import com.apollographql.apollo3.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for DalteNixSubTypeRepository; ApolloClient and CountryRepository must both resolve
 * from this scope.
 */
object ManagerDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return scope.run {
            DalteNixSubTypeRepository(
                get<ApolloClient>(),
                get<CountryRepository>()
            )
        }
    }
}

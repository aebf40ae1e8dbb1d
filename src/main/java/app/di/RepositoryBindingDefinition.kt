package app.di

import app.lorlabex.CountryRepository
import app.lorlabex.DalteNixMakesLoader
import com.apollographql.apollo3.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for DalteNixMakesLoader; needs ApolloClient and CountryRepository to be resolvable from
 * the given scope.
 */
object RepositoryBindingDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return scope.run {
            DalteNixMakesLoader(
                get<ApolloClient>(),
                get<CountryRepository>()
            )
        }
    }
}

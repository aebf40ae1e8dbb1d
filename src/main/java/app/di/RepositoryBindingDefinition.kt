package app.di

import app.lorlabex.CountryRepository
import app.lorlabex.DalteNixMakesLoader
import graphql.ApolloClient
import parameter.ParametersHolder
import scope.Scope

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

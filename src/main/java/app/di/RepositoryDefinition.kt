package app.di

import app.lorlabex.CountryRepository
import app.lorlabex.DalteNixStubRepository
import graphql.ApolloClient
import parameter.ParametersHolder
import scope.Scope

/**
 * Factory for DalteNixStubRepository, resolving ApolloClient and CountryRepository from the
 * scope.
 */
object RepositoryDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return scope.run {
            DalteNixStubRepository(
                get<ApolloClient>(),
                get<CountryRepository>()
            )
        }
    }
}

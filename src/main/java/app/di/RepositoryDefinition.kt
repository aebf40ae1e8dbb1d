/*
 * When invoked with a scope, it returns a new repository built on each call and reads nothing from
 * the parameters holder.
 */
package app.di

import app.lorlabex.CountryRepository
import app.lorlabex.DalteNixStubRepository
import com.apollographql.apollo3.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for DalteNixStubRepository, resolving ApolloClient and CountryRepository from the
 * scope.
 */
object RepositoryDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // scope.run makes the scope the receiver, so the bare get calls resolve against it.
        return scope.run {
            DalteNixStubRepository(
                get<ApolloClient>(),
                get<CountryRepository>()
            )
        }
    }
}

/*
 * Builds a BuildDatesRepositoryImpl from the scope's ApolloClient, CountryRepository and
 * ApolloFlowables, and ignores the parameters holder.
 */
package app.di

import app.domain.ApolloFlowables
import app.graphql.operations.GetBuiltDatesQuery
import app.lorlabex.BuildDatesRepositoryImpl
import app.lorlabex.CountryRepository
import com.apollographql.apollo3.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceDefinitionB : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return scope.run {
            // Generic arguments are erased, so the ApolloFlowables is looked up with a star type
            // and cast unchecked to its GetBuiltDatesQuery.Data form.
            BuildDatesRepositoryImpl(
                get<ApolloClient>(),
                get<CountryRepository>(),
                get<ApolloFlowables<*>>() as ApolloFlowables<GetBuiltDatesQuery.Data>
            )
        }
    }
}

/*
 * Koin definition that builds a CounterRemoteDataSource from the scope's EvaluationStatusMapper,
 * passed in as its counter mapper, and an ApolloClient.
 */
package app.di11

import app.counter.data.CounterRemoteDataSource
import app.counter.data.EvaluationStatusMapper
import com.apollographql.apollo3.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CounterRemoteDataSourceFactory : Function2<Scope, ParametersHolder, CounterRemoteDataSource> {
    /**
     * The ApolloClient is looked up without a qualifier, which is the same binding the search
     * definitions resolve.
     */
    override fun invoke(_this: Scope, it: ParametersHolder): CounterRemoteDataSource = CounterRemoteDataSource(
        counterMapper = _this.get(EvaluationStatusMapper::class, null, null),
        apolloClient = _this.get(ApolloClient::class, null, null)
    )
}

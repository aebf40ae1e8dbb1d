package app.counter.data

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import ff.CountersInfo
import app.graphql.InspectionAggregatesQuery

/**
 * The Apollo calls that this package's data sources make under their short names: `g` prepares the query call
 * (ApolloClient.query), `b` executes it (ApolloCall.execute), `a` tells whether the response has errors
 * (ApolloResponse.hasErrors), `c` is its data.
 */
internal fun <D : Query.Data> ApolloClient.g(query: Query<D>): ApolloCall<D> = query(query)

internal suspend fun <D : Operation.Data> ApolloCall<D>.b(): ApolloResponse<D> = execute()

internal fun <D : Operation.Data> ApolloResponse<D>.a(): Boolean = hasErrors()

internal val <D : Operation.Data> ApolloResponse<D>.c: D? get() = data

/** The counters of an aggregates response, under the name CounterRemoteDataSource calls the mapper by. */
internal fun EvaluationStatusMapper.toStatusMap(data: InspectionAggregatesQuery.Data?): CountersInfo = map(data)

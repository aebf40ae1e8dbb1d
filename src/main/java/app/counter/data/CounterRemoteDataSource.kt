/*
 * Fetches inspection aggregate data with an Apollo GraphQL query and has EvaluationStatusMapper
 * turn it into the CountersInfo result. getCounters calls loadCounterResponse, which returns null
 * for both an unusable response and any thrown exception, so the mapper receives a nullable value.
 */
package app.counter.data

import ff.CountersInfo
import ff.CountersSource
import app.graphql.InspectionAggregatesQuery
import app.graphql.InspectionAggregatesQuery.Data as InspectionAggregatesData
import com.apollographql.apollo3.ApolloClient as b_2

class CounterRemoteDataSource(private val counterMapper: EvaluationStatusMapper, private val apolloClient: b_2) :
    CountersSource {

    override suspend fun getCounters(): CountersInfo = counterMapper.toStatusMap(loadCounterResponse())

    suspend fun loadCounterResponse(): InspectionAggregatesData? {
        return try {
            val response = apolloClient
                .g(InspectionAggregatesQuery())
                .b()
            // The response's c value is used only when a() returns false; otherwise null goes to
            // the mapper.
            if (response.a().not()) response.c else null
        } catch (e: Exception) {
            null
        }
    }
}

/*
 * Fetches build dates for a manufacturer and main type. It first looks up the user's country, then
 * runs a cache-first GraphQL query with that country and maps the response into a sorted item
 * list.
 */
package app.lorlabex

import app.domain.ApolloFlowables
import app.network.policy.FetchPolicy
import app.network.policy.withHttpFetchPolicy
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import app.graphql.operations.GetBuiltDatesQuery
import io.reactivex.Observable
import vin.inspection.BuiltDatesSource
import vin.inspection.CarDataItem
import vin.inspection.CarDataParams

class BuildDatesRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val evreVoHelper: CountryRepository,
    private val observableCreator: ApolloFlowables<GetBuiltDatesQuery.Data>
) : BuiltDatesSource {
    override fun fetch(params: CarDataParams.GetBuiltDatesParams): Observable<List<CarDataItem>> {
        return evreVoHelper.getCountry2(userId = params.userId).flatMap { country ->
            val call = apolloClient.query(
                GetBuiltDatesQuery(
                    manufacturerId = params.manufacturerId,
                    mainTypeId = params.mainTypeId,
                    // an empty country is not sent at all
                    country = if (country.isEmpty()) Optional.Absent else Optional.Present(country)
                )
            )
            call.withHttpFetchPolicy(FetchPolicy.CacheFirst)
            // Errors from the query stream become an empty list. A response without data maps to
            // null, which RxJava rejects as an error, so it also ends as an empty list. A failing
            // country lookup sits outside this handler and still reaches the caller.
            observableCreator.toObservable(call)
                .map(ResponseItemsMapper)
                .onErrorReturn(EmptyListOnError2)
        }
    }

}

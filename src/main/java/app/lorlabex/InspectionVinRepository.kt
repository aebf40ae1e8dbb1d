/*
 * Builds the car data list for a main type selection. It first resolves the user's country and
 * locale, then runs a GraphQL query through the Apollo client and maps the response with
 * CarListMapper. Each country emission starts one query, and each query response becomes one
 * emitted list.
 */
package app.lorlabex

import app.graphql.operations.GetMainTypeSubsQuery
import app.rx.toFlowableIo
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import app.network.policy.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import io.reactivex.Observable
import vin.inspection.CarDataItem
import vin.inspection.CarDataParams
import vin.inspection.MainTypeSubsSource

class InspectionVinRepository(private val apolloClient: ApolloClient, private val evreVoHelper: CountryRepository) : MainTypeSubsSource {

    @Suppress("LongMethod")
    override fun fetch(params: CarDataParams.GetMainTypeSubsParams): Observable<List<CarDataItem>> {

        return evreVoHelper.getCountryAndLocale(params.userId).flatMap { countryAndLocale ->

            val apolloQuery = GetMainTypeSubsQuery(params.manufacturerId, params.mainTypeId, params.builtDate, params.bodyTypeId, params.mainTypeDetailId,
                    if (countryAndLocale.first.isEmpty()) Optional.Absent else Optional.Present(countryAndLocale.first),
                    Optional.presentIfNotNull(countryAndLocale.second))

            // CacheFirst serves a cached response when there is one. Errors from the query or the
            // mapping become an empty list, so callers see an empty result rather than an error.
            apolloClient.query(apolloQuery).fetchPolicy(FetchPolicy.CacheFirst)
                    .toFlowableIo().toObservable()
                    .map { response -> CarListMapper(response) }
                    .onErrorReturn { emptyList() }
        }
    }
}

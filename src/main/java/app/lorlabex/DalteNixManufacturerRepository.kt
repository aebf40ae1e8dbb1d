/*
 * Looks up a country for the user, runs the manufacturers GraphQL query with it, maps the response
 * through VariantResponseMapper into car data items, and emits an empty list in place of a query
 * error.
 */
package app.lorlabex

import app.graphql.operations.GetManufacturersQuery
import vin.inspection.CarDataItem
import vin.inspection.CarDataParams
import vin.inspection.ManufacturersSource
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import io.reactivex.Observable
import app.rx.toFlowable
import app.network.policy.fetchPolicy
import app.network.policy.FetchPolicy
import io.reactivex.internal.operators.observable.ObservableFromPublisher
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

// Loads the manufacturers for the user's country
internal class DalteNixManufacturerRepository(
    private val apolloClient: ApolloClient,
    private val evreVoHelper: CountryRepository,
) : ManufacturersSource {
    /**
     * The lambda handed to i builds one query stream from the country string that getCountry2
     * produces for params.userId.
     */
    override fun fetch(params: CarDataParams.GetManufacturersParams): Observable<List<CarDataItem>> {
        // The onErrorReturn wrapper covers only the inner query stream, so errors raised by
        // getCountry2 itself are not turned into an empty list by EmptyListOnErrorFallback.
        return evreVoHelper.getCountry2(params.userId)
            .i { item: String ->
                val call = apolloClient.g(
                    GetManufacturersQuery(
                        if (item == null) Optional.Absent else Optional.Present(item)
                    )
                )
                // Cache-first is requested on the call before toFlowable turns it into a Flowable
                // below.
                call.fetchPolicy(FetchPolicy.CacheFirst)
                // Map the response and fall back to an empty list on error
                ObservableOnErrorReturn(
                    ObservableMap(
                        ObservableFromPublisher(call.toFlowable()),
                        VariantResponseMapper
                    ),
                    EmptyListOnErrorFallback.INSTANCE
                )
            }
    }
}

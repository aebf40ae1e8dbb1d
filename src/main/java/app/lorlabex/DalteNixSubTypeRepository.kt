/*
 * Fetches body types for a chosen manufacturer, main type and build date. It first gets the user's
 * country and locale, then runs the body-types GraphQL query with a cache-first preference. The
 * response is mapped with MainTypeResponseMapper into car data items, and a query error yields an
 * empty list instead of an error.
 */
package app.lorlabex

import app.graphql.operations.GetBodyTypesQuery
import vin.inspection.BodyTypesSource
import vin.inspection.CarDataItem
import vin.inspection.CarDataParams
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import io.reactivex.Observable
import app.rx.toFlowable
import app.network.policy.fetchPolicy
import app.network.policy.FetchPolicy
import io.reactivex.internal.operators.observable.ObservableFromPublisher
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

internal class DalteNixSubTypeRepository(
    private val apolloClient: ApolloClient,
    private val evreVoHelper: CountryRepository,
) : BodyTypesSource {

    /**
     * Errors from getCountryAndLocale are outside the EmptyListOnError wrapper, which covers only
     * the inner query stream.
     */
    override fun fetch(params: CarDataParams.GetBodyTypesParams): Observable<List<CarDataItem>> {
        // Manufacturer id, main type id and build date come straight from params; only the country
        // and locale halves of the pair are wrapped as Optional, with different rules for each
        // half.
        return evreVoHelper.getCountryAndLocale(params.userId)
            .i { countryAndLocale: Pair<String?, String?> ->
                val call = apolloClient.g(
                    GetBodyTypesQuery(
                        params.manufacturerId,
                        params.mainTypeId,
                        params.builtDate,
                        // Absent when the value is empty
                        if (countryAndLocale.first.isNullOrEmpty()) Optional.Absent else Optional.Present(countryAndLocale.first),
                        // Absent when the value is null
                        if (countryAndLocale.second == null) Optional.Absent else Optional.Present(countryAndLocale.second)
                    )
                )
                // Cache-first is requested on the call before toFlowable turns it into a Flowable
                // below.
                call.fetchPolicy(FetchPolicy.CacheFirst)
                // Map the response and fall back to an empty list on error
                ObservableOnErrorReturn(
                    ObservableMap(
                        ObservableFromPublisher(call.toFlowable()),
                        MainTypeResponseMapper
                    ),
                    EmptyListOnError.INSTANCE
                )
            }
    }
}

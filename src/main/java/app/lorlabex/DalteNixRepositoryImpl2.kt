/*
 * Fetches main-type details for a car from the GraphQL API, localized to the user's country and
 * language. The lambda given to the country-and-locale stream builds the query from the params and
 * that pair, sets the call cache-first, and maps responses into car data items, with any error
 * turned into an empty list.
 */
package app.lorlabex

import app.graphql.operations.GetMainTypeDetailsQuery
import vin.inspection.CarDataItem
import vin.inspection.CarDataParams
import vin.inspection.MainTypeDetailsSource
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import io.reactivex.Observable
import app.rx.toFlowable
import app.network.policy.fetchPolicy
import app.network.policy.FetchPolicy
import io.reactivex.internal.operators.observable.ObservableFromPublisher
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

class DalteNixRepositoryImpl2(
    private val apolloClient: ApolloClient,
    private val evreVoHelper: CountryRepository
) : MainTypeDetailsSource {
    override fun fetch(params: CarDataParams.GetMainTypeDetailsParams): Observable<List<CarDataItem>> {
        // An empty language code sends no locale argument at all, while the country is always
        // sent, even when it is empty.
        return evreVoHelper.getCountryAndLocale(params.userId).i(MappingFunction(0, { pair: Pair<String, String> ->
            val call = apolloClient.g(
                GetMainTypeDetailsQuery(
                    manufacturerId = params.manufacturerId,
                    mainTypeId = params.mainTypeId,
                    builtDate = params.builtDate,
                    bodyTypeId = params.bodyTypeId,
                    locale = if (pair.second.isEmpty()) Optional.Absent else Optional.Present(pair.second),
                    country = Optional.Present(pair.first)
                )
            )
            // Configures the call cache-first before it is converted into a stream below.
            call.fetchPolicy(FetchPolicy.CacheFirst)
            // A failed request emits an empty list and then completes instead of erroring; a
            // response without data maps to null, which the map operator rejects as an error, so
            // it also ends as the empty list.
            ObservableOnErrorReturn(
                ObservableMap(ObservableFromPublisher(call.toFlowable()), ListMappingFunction(0, BranchListMapper)),
                ListFunction(0, EmptyListOnError3)
            )
        })
        )
    }
}

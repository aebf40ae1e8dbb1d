package app.lorlabex

import app.graphql.operations.GetMainTypesQuery
import app.rx.toFlowable
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import io.reactivex.Observable
import app.network.policy.FetchPolicy
import app.network.policy.fetchPolicy
import vin.inspection.CarDataItem
import vin.inspection.CarDataParams
import vin.inspection.MainTypesSource

internal class DalteNixMakesLoader(
    private val apolloClient: ApolloClient,
    private val evreVoHelper: CountryRepository
) : MainTypesSource {

    override fun fetch(params: CarDataParams.GetMainTypesParams): Observable<List<CarDataItem>> {
        // Values come from the pair returned for this user.
        return evreVoHelper.getCountryAndLocale(params.userId).flatMap { countryAndLocale ->
            // both query options are filled from the first value of the pair
            val firstValue = countryAndLocale.first
            // A null first value leaves the option absent instead of sending null.
            val co = if (firstValue == null) Optional.Absent else Optional.Present(firstValue)
            val la = if (firstValue == null) Optional.Absent else Optional.Present(firstValue)
            // country gets la and language gets co; both hold the same value.
            val query = apolloClient.query(
                GetMainTypesQuery(
                    manufacturerId = params.manufacturerId,
                    country = la,
                    locale = co
                )
            )
                .fetchPolicy(FetchPolicy.CacheFirst)
                .toFlowable()
                .toObservable()
                .map(ItemsMapper)
                .onErrorReturnItem(emptyList())
            return@flatMap query
        }
    }
}

/*
 * Supplies main types for a manufacturer by looking up the user's country and locale, then running
 * a cache-first GraphQL query whose responses go through ItemsMapper.
 */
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
        return evreVoHelper.getCountryAndLocale(params.userId).flatMap { countryAndLocale ->
            // the country option is filled from the first value of the pair, the locale from the second
            val firstValue = countryAndLocale.first
            val co = Optional.Present(countryAndLocale.second)
            // A null country is sent as Absent so the variable is left out, while the locale is
            // always sent as Present.
            val la = if (firstValue == null) Optional.Absent else Optional.Present(firstValue)
            // country gets la (the country) and locale gets co (the locale).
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
            // onErrorReturnItem sits inside flatMap, so it covers only the query; a failure from
            // getCountryAndLocale still reaches the subscriber. A null from ItemsMapper is an
            // error in RxJava map and also becomes an empty list.
            return@flatMap query
        }
    }
}

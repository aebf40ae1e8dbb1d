package app.lorlabex

import app.graphql.operations.GetBodyTypesQuery
import vin.inspection.BodyTypesSource
import vin.inspection.CarDataItem
import vin.inspection.CarDataParams
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableFromPublisher
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

internal class DalteNixSubTypeRepository(
    private val apolloClient: ApolloClient,
    private val evreVoHelper: CountryRepository,
) : BodyTypesSource {

    /**
     * Looks up country and locale for the user, then queries body types for the chosen
     * manufacturer, main type and build date.
     */
    override fun fetch(params: CarDataParams.GetBodyTypesParams): Observable<List<CarDataItem>> {
        return evreVoHelper.getCountryAndLocale(params.userId)
            .i { countryAndLocale: Pair<String?, String?> ->
                val call = apolloClient.g(
                    GetBodyTypesQuery(
                        params.manufacturerId,
                        params.mainTypeId,
                        params.builtDate,
                        // Absent when the value is empty
                        if ((countryAndLocale.first as String).isEmpty()) Optional.a_2.a else Optional.c_2(countryAndLocale.first),
                        // Absent when the value is null
                        if (countryAndLocale.first == null) Optional.a_2.a else Optional.c_2(countryAndLocale.first)
                    )
                )
                // Cache-first means a cached response is served before the network is asked.
                r8.a_2.a(call, r8.b_2.CacheFirst)
                // Map the response and fall back to an empty list on error
                ObservableOnErrorReturn(
                    ObservableMap(
                        ObservableFromPublisher(b50.a_2.c(call)),
                        MainTypeResponseMapper.INSTANCE
                    ),
                    EmptyListOnError.INSTANCE
                )
            }
    }
}

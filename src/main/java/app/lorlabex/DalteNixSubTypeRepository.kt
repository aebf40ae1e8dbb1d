package app.lorlabex

import app.graphql.operations.GetBodyTypesQuery
import vin.inspection.BodyTypesSource
import vin.inspection.CarDataItem
import vin.inspection.CarDataParams

internal class DalteNixSubTypeRepository(
    private val apolloClient: k8.b_2,
    private val evreVoHelper: CountryRepository,
) : BodyTypesSource {

    /**
     * Looks up country and locale for the user, then queries body types for the chosen
     * manufacturer, main type and build date.
     */
    override fun fetch(params: CarDataParams.GetBodyTypesParams): lf0.l_2<List<CarDataItem>> {
        return evreVoHelper.getCountryAndLocale(params.userId)
            .i { countryAndLocale: Pair<String?, String?> ->
                val call = apolloClient.g(
                    GetBodyTypesQuery(
                        params.manufacturerId,
                        params.mainTypeId,
                        params.builtDate,
                        // Absent when the value is empty
                        if ((countryAndLocale.first as String).isEmpty()) l8.x_2.a_2.a else l8.x_2.c_2(countryAndLocale.first),
                        // Absent when the value is null
                        if (countryAndLocale.first == null) l8.x_2.a_2.a else l8.x_2.c_2(countryAndLocale.first)
                    )
                )
                // Cache-first means a cached response is served before the network is asked.
                r8.a_2.a(call, r8.b_2.CacheFirst)
                // Map the response and fall back to an empty list on error
                xf0.e0_2(
                    xf0.b0_2(
                        xf0.v_2(b50.a_2.c(call)),
                        MainTypeResponseMapper.INSTANCE
                    ),
                    EmptyListOnError.INSTANCE
                )
            }
    }
}

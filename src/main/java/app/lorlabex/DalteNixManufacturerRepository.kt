package app.lorlabex

import app.graphql.operations.GetManufacturersQuery
import vin.inspection.CarDataItem
import vin.inspection.CarDataParams
import vin.inspection.ManufacturersSource

// Loads the manufacturers for the user's country
internal class DalteNixManufacturerRepository(
    private val apolloClient: k8.b_2,
    private val evreVoHelper: CountryRepository,
) : ManufacturersSource {
    /**
     * Looks up the user's country, then queries manufacturers filtered by it; a null country sends
     * the filter as absent.
     */
    override fun fetch(params: CarDataParams.GetManufacturersParams): lf0.l_2<List<CarDataItem>> {
        return evreVoHelper.getCountry2(params.userId)
            .i { item: String ->
                val call = apolloClient.g(
                    GetManufacturersQuery(
                        if (item == null) l8.x_2.a_2.a else l8.x_2.c_2(item)
                    )
                )
                // Cache-first means a cached response is served before the network is asked.
                r8.a_2.a(call, r8.b_2.CacheFirst)
                // Map the response and fall back to an empty list on error
                xf0.e0_2(
                    xf0.b0_2(
                        xf0.v_2(b50.a_2.c(call)),
                        VariantResponseMapper.INSTANCE
                    ),
                    EmptyListOnErrorFallback.INSTANCE
                )
            }
    }
}

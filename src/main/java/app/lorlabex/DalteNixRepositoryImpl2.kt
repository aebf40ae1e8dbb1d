package app.lorlabex

import app.graphql.operations.GetMainTypeDetailsQuery
import vin.inspection.CarDataItem
import vin.inspection.CarDataParams
import vin.inspection.MainTypeDetailsSource

class DalteNixRepositoryImpl2(
    private val apolloClient: k8.b_2,
    private val evreVoHelper: CountryRepository
) : MainTypeDetailsSource {
    /**
     * Resolves country and locale first, since both codes go into the query.
     */
    override fun fetch(params: CarDataParams.GetMainTypeDetailsParams): lf0.l_2<List<CarDataItem>> {
        return evreVoHelper.getCountryAndLocale(params.userId).i(MappingFunction(0, { pair: Pair<String, String> ->
            val call = apolloClient.g(
                GetMainTypeDetailsQuery(
                    manufacturerId = params.manufacturerId,
                    mainTypeId = params.mainTypeId,
                    builtDate = params.builtDate,
                    carBodyType = params.bodyTypeId,
                    languageCode = if (pair.first.isEmpty()) l8.x_2.a_2.a else l8.x_2.c_2(pair.first),
                    countryCode = l8.x_2.c_2(pair.first)
                )
            )
            // Cache first: a cached response is used before any network request.
            r8.a_2.a(call, r8.b_2.CacheFirst)
            // Maps the response to items, and any error to an empty list so callers never see a
            // failure.
            xf0.e0_2(
                xf0.b0_2(xf0.v_2(b50.a_2.c(call)), ListMappingFunction(0, BranchListMapper)),
                ListFunction(0, EmptyListOnError3)
            )
        })
        )
    }
}

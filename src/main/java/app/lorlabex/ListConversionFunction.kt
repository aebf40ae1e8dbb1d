package app.lorlabex

import app.graphql.operations.GetMainTypeSubsQuery
import vin.inspection.CarDataItem

/**
 * Adapts CarListMapper to the single-argument interface expected by the chain.
 */
class ListConversionFunction(private val function: CarListMapper) : of0.g_2<l8.g_2<GetMainTypeSubsQuery.Data>, List<CarDataItem>?> {
    override fun apply(p0: l8.g_2<GetMainTypeSubsQuery.Data>): List<CarDataItem>? {
        return function(p0)
    }
}

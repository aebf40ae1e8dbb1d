/*
 * Converts a main-type-subs GraphQL response into car data items, returning null when the response
 * carries no data.
 */
package app.lorlabex

import app.graphql.operations.GetMainTypeSubsQuery
import vin.inspection.CarDataItem
import com.apollographql.apollo3.api.ApolloResponse

object CarListMapper :  Function1<ApolloResponse<GetMainTypeSubsQuery.Data>, List<CarDataItem>?> {
    override fun invoke(p1: ApolloResponse<GetMainTypeSubsQuery.Data>): List<CarDataItem>? {
        return p1.data?.mainTypeSubs?.map {
            // Null entries or fields fall back to empty strings rather than being dropped.
            CarDataItem(it?.carDataItem?.id ?: "", it?.carDataItem?.value ?: "")
        }
    }
}

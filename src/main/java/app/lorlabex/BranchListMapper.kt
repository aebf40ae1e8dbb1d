/*
 * Turns a main-type-details GraphQL response into car data items, one per returned entry.
 */
package app.lorlabex

import app.graphql.operations.GetMainTypeDetailsQuery
import vin.inspection.CarDataItem
import com.apollographql.apollo3.api.ApolloResponse

object BranchListMapper : Function1<ApolloResponse<GetMainTypeDetailsQuery.Data>, List<CarDataItem>?> {
    override fun invoke(p1: ApolloResponse<GetMainTypeDetailsQuery.Data>): List<CarDataItem>? {
        return p1.data?.getMainTypeDetails?.map {
            // A null entry or missing field becomes an empty string, so no entry is dropped; a
            // response without data yields null.
            CarDataItem(it?.carDataItemFragment?.id ?: "", it?.carDataItemFragment?.value ?: "")
        }
    }
}

package app.lorlabex

import com.apollographql.apollo3.api.ApolloResponse
import app.graphql.operations.GetBuiltDatesQuery
import vin.inspection.CarDataItem

/**
 * Maps the build date response to items sorted with DalteNixSubTypeComparator. It returns null
 * when the response has no data.
 */
object ResponseItemsMapper :
    (ApolloResponse<GetBuiltDatesQuery.Data>) -> List<CarDataItem>? {
    override fun invoke(resp: ApolloResponse<GetBuiltDatesQuery.Data>): List<CarDataItem>? {
        // Null entries and missing fields become empty strings, so the list keeps one item per
        // returned entry.
        return resp.data?.getBuiltDates?.map { dr ->
            val id = dr?.carDataItemFragment?.id ?: ""
            val value = dr?.carDataItemFragment?.value ?: ""

            CarDataItem(id, value)
        }
            ?.sortedWith(DalteNixSubTypeComparator())
    }
}

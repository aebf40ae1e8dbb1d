/*
 * Converts a manufacturers response to CarDataItems, or null when data or the manufacturer list is
 * missing.
 */
package app.lorlabex

import app.graphql.operations.GetManufacturersQuery
import com.apollographql.apollo3.api.ApolloResponse
import vin.inspection.CarDataItem

internal object VariantResponseMapper : Function1<ApolloResponse<GetManufacturersQuery.Data>, List<CarDataItem>?> {

    override fun invoke(response: ApolloResponse<GetManufacturersQuery.Data>): List<CarDataItem>? {
        return response.data?.manufacturers?.map {
            // Null entries or fields become empty id and value strings.
            CarDataItem(id = it?.carDataItem?.id ?: "", value = it?.carDataItem?.value ?: "")
        }
    }
}

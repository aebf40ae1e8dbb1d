/*
 * Converts a main-types response to CarDataItems, returning null when data or the list is missing.
 */
package app.lorlabex

import app.graphql.operations.GetMainTypesQuery
import com.apollographql.apollo3.api.ApolloResponse
import vin.inspection.CarDataItem

internal object ItemsMapper : Function1<ApolloResponse<GetMainTypesQuery.Data>, List<CarDataItem>?> {

    override fun invoke(response: ApolloResponse<GetMainTypesQuery.Data>): List<CarDataItem>? {
        return response.data?.mainTypes?.map {
            // A null entry or field becomes an empty string.
            CarDataItem(id = it?.carDataItem?.id ?: "", value = it?.carDataItem?.value ?: "")
        }
    }
}

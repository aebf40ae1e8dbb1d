/*
 * Converts a body-types response to CarDataItems, or null when data or the body-type list is
 * missing.
 */
package app.lorlabex

import app.graphql.operations.GetBodyTypesQuery
import com.apollographql.apollo3.api.ApolloResponse
import vin.inspection.CarDataItem

internal object MainTypeResponseMapper : Function1<ApolloResponse<GetBodyTypesQuery.Data>, List<CarDataItem>?> {

    override fun invoke(response: ApolloResponse<GetBodyTypesQuery.Data>): List<CarDataItem>? {
        return response.data?.getBodyTypes?.map {
            // Null entries or fields become empty id and value strings.
            CarDataItem(id = it?.carDataItemFragment?.id ?: "", value = it?.carDataItemFragment?.value ?: "")
        }
    }
}

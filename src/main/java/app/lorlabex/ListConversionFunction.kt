/*
 * Adapts CarListMapper to RxJava's Function interface so it can serve as a map step; a null result
 * is rejected by RxJava's map.
 */
package app.lorlabex

import app.graphql.operations.GetMainTypeSubsQuery
import vin.inspection.CarDataItem
import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.functions.Function

class ListConversionFunction(private val function: CarListMapper) : Function<ApolloResponse<GetMainTypeSubsQuery.Data>, List<CarDataItem>?> {
    override fun apply(p0: ApolloResponse<GetMainTypeSubsQuery.Data>): List<CarDataItem>? {
        return function(p0)
    }
}

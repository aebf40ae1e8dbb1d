/*
 * Two states: Idle with no data, or Success holding the Apollo response for
 * InspectionCarStatusQuery.
 */
package auction

import app.inspection2.InspectionCarStatusQuery
import com.apollographql.apollo3.api.ApolloResponse

sealed class AuctionResult {
    object Idle : AuctionResult()
    data class Success(val response: ApolloResponse<InspectionCarStatusQuery.Data>) :
        AuctionResult()
}

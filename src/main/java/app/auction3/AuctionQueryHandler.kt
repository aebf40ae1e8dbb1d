/*
 * Accepts one chosen offer, named by offerUniqueKey, by sending AcceptSpecificBidMutation through
 * Apollo and turns the reply into a BidResult. The steps match AuctionMutationHandler; only the
 * mutation and the response field differ. The parser is handed to InspectionSaver for save.
 */
package app.auction3

import acceptoffer.InspectionSaver
import kotlinx.coroutines.withContext
import app.domain.AppDispatchers
import app.inspection2.TortaTecMapper
import app.inspection2.AcceptSpecificBidMutation
import com.apollographql.apollo3.ApolloClient
import timing.Delays
import volvo.bid.BidResult
import volvo.bid.VolvoAcceptBidParams as AcceptBidParams
import vehicle.AcceptBidInput

class AuctionQueryHandler(
    val appDispatchers: AppDispatchers,
    val apolloClient: ApolloClient,
    inspectionParser: TortaTecMapper
) : InspectionSaver(inspectionParser) {
    suspend fun refreshAuction(params: AcceptBidParams): BidResult {
        return try {
            val acceptResult =
                apolloClient.mutation(
                    AcceptSpecificBidMutation(
                        inspectionId = params.inspectionId,
                        data = AcceptBidInput(params.offerUniqueKey)
                    )
                ).execute()
            // A reply with GraphQL errors returns BidResult.Accepted at once and skips the save.
            if (acceptResult.hasErrors()) {
                BidResult.Accepted
            } else {
                // A null evaAcceptSpecificBid or fragment skips the save, but the delay and
                // Rejected result still follow.
                acceptResult.data?.evaAcceptSpecificBid?.inspectionDetailsFragment?.let { data ->
                    withContext(appDispatchers.io) {
                        save(params.inspectionId, params.userId, data)
                    }
                }
                Delays.delay(2000)
                BidResult.Rejected
            }
        } catch (exception: Exception) {
            // An exception from execute or save is mapped to BidResult.Accepted.
            BidResult.Accepted
        }
    }
}

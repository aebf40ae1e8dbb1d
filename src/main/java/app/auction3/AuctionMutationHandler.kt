/*
 * Accepts the top bid on an inspection by sending AcceptTopBidMutation through Apollo and maps the
 * outcome to a BidResult. The inspectionParser goes to the InspectionSaver superclass, whose save
 * stores any returned inspection details.
 */
package app.auction3

import acceptoffer.InspectionSaver
import kotlinx.coroutines.withContext
import app.domain.AppDispatchers
import app.inspection2.TortaTecMapper
import app.inspection2.AcceptTopBidMutation
import com.apollographql.apollo3.ApolloClient
import timing.Delays
import volvo.bid.BidResult
import volvo.bid.VolvoAcceptBidParams as AcceptBidParams
import vehicle.AcceptBidInput

class AuctionMutationHandler(
    val appDispatchers: AppDispatchers,
    val apolloClient: ApolloClient,
    inspectionParser: TortaTecMapper
) : InspectionSaver(inspectionParser) {

    suspend fun refreshAuction(params: AcceptBidParams): BidResult {
        return try {
            val acceptResult =
                apolloClient.mutation(
                    AcceptTopBidMutation(
                        inspectionId = params.inspectionId,
                        data = AcceptBidInput(params.offerUniqueKey)
                    )
                ).execute()
            // Any GraphQL error in the response ends here with BidResult.Accepted, and nothing is
            // saved.
            if (acceptResult.hasErrors()) {
                BidResult.Accepted
            } else {
                // The save runs only when the response carries an inspectionDetailsFragment; it is
                // moved onto the IO dispatcher and finishes before the delay starts.
                acceptResult.data?.evaAcceptTopBid?.inspectionDetailsFragment?.let { data ->
                    withContext(appDispatchers.io) {
                        save(params.inspectionId, params.userId, data)
                    }
                }
                // The pause happens even when nothing was saved.
                Delays.delay(2000)
                BidResult.Rejected
            }
        } catch (exception: Exception) {
            // A failed request or a failed save lands here.
            BidResult.Accepted
        }
    }
}

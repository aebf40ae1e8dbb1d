/*
 * Sends a stop-current-auction GraphQL mutation for one inspection. When the response has no
 * errors, it saves any returned inspection details through the inherited save, waits 2000 ms and
 * reports Available. A response with errors, or any thrown Exception, gives Unavailable. The flow
 * matches the accept-bid executor and differs only in the mutation and the result type.
 */
package bid

import acceptoffer.InspectionSaver
import app.inspection2.TortaTecMapper
import app.inspection2.StopAuctionMutation
import auction.CalveNex
import volvo.bid.BidStatus
import javax.inject.Inject
import timing.Delays

class StopAuctionExecutor @Inject constructor(
    inspectionParser: TortaTecMapper,
    private val apolloClient: com.apollographql.apollo3.ApolloClient,
) : InspectionSaver(inspectionParser) {

    suspend fun stopAuction(params: CalveNex): BidStatus {
        return try {
            val response = apolloClient.mutation(
                StopAuctionMutation(
                    inspectionId = params.inspectionId
                )
            ).execute()

            if (response.hasErrors()) BidStatus.Unavailable
            else {
                response.data?.evaStopCurrentAuction?.inspectionDetailsFragment?.let { inspectionDetails ->
                    save(
                        inspectionId = params.inspectionId,
                        userId = params.userId,
                        inspection = inspectionDetails
                    )
                }
                Delays.delay(2000L)
                BidStatus.Available
            }
        } catch (ex: Exception) {
            BidStatus.Unavailable
        }
    }
}

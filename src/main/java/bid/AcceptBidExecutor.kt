/*
 * Sends an accept-top-bid GraphQL mutation for one inspection through Apollo. On success it stores
 * the returned inspection details through the inherited save and reports Accepted. A response with
 * errors, or any Exception, gives Rejected instead.
 */
package bid

import acceptoffer.InspectionSaver
import app.inspection2.AcceptTopBidMutation
import app.inspection2.TortaTecMapper
import volvo.bid.VolvoAcceptBidParams as AcceptBidParams
import volvo.bid.BidResult
import javax.inject.Inject
import timing.Delays
import vehicle.AcceptBidInput

class AcceptBidExecutor @Inject constructor(
    inspectionParser: TortaTecMapper,
    private val apolloClient: com.apollographql.apollo3.ApolloClient,
) : InspectionSaver(inspectionParser) {

    suspend fun acceptBid(params: AcceptBidParams): BidResult {
        return try {
            val response = apolloClient.mutation(
                AcceptTopBidMutation(
                    inspectionId = params.inspectionId,
                    data = AcceptBidInput(
                        key = params.offerUniqueKey
                    )
                )
            ).execute()

            // GraphQL errors in the response body count as a rejection, even when some data came
            // back.
            if (response.hasErrors()) BidResult.Rejected
            else {
                // If any link in this payload chain is null, nothing is saved, but the result is
                // still Accepted.
                response.data?.evaAcceptTopBid?.inspectionDetailsFragment?.let { inspectionDetails ->
                    save(
                        inspectionId = params.inspectionId,
                        userId = params.userId,
                        inspection = inspectionDetails
                    )
                }
                // This 2000 ms wait runs only on the success path, after the save.
                Delays.delay(2000L)
                BidResult.Accepted
            }
        } catch (ex: Exception) {
            // An Exception from the mutation, the save or the delay all end here as Rejected.
            BidResult.Rejected
        }
    }
}

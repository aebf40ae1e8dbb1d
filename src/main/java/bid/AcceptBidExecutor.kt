package bid

import acceptoffer.InspectionSaver
import app.inspection2.AcceptTopBidMutation
import app.inspection2.TortaTecMapper
import auction.bid.AcceptBidParams
import volvo.bid.BidResult
import javax.inject.Inject
import k1.Delays
import vehicle.AcceptBidInput

class AcceptBidExecutor @Inject constructor(
    inspectionParser: TortaTecMapper,
    private val apolloClient: k8.b_2,
) : InspectionSaver(inspectionParser) {

    /**
     * Any exception from the request or the save is turned into Rejected, so callers never see a
     * thrown error from this call.
     */
    suspend fun acceptBid(params: AcceptBidParams): BidResult {
        return try {
            val response = apolloClient.c(
                AcceptTopBidMutation(
                    inspectionId = params.inspectionId,
                    input = AcceptBidInput(
                        uniqueKey = params.offerUniqueKey
                    )
                )
            ).b()

            // response.a() being true is treated as a failed mutation and reported as Rejected
            // without saving anything.
            if (response.a()) BidResult.Rejected
            else {
                // When the payload lacks inspection details, nothing is saved but the result is
                // still Accepted.
                response.c?.evaAcceptTopBid?.inspectionDetailsFragment?.let { inspectionDetails ->
                    save(
                        inspectionId = params.inspectionId,
                        userId = params.userId,
                        inspectionDetails = inspectionDetails
                    )
                }
                // Waits 2000 ms after a successful reply before returning Accepted.
                Delays.delay(2000L)
                BidResult.Accepted
            }
        } catch (ex: Exception) {
            BidResult.Rejected
        }
    }
}

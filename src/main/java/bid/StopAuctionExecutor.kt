package bid

import acceptoffer.InspectionSaver
import app.inspection2.TortaTecMapper
import app.inspection2.StopAuctionMutation
import auction.CalveNex
import volvo.bid.BidStatus
import javax.inject.Inject
import k1.Delays

class StopAuctionExecutor @Inject constructor(
    inspectionParser: TortaTecMapper,
    private val apolloClient: k8.b_2,
) : InspectionSaver(inspectionParser) {

    /**
     * Any exception becomes Unavailable, so the call never throws to its caller.
     */
    suspend fun stopAuction(params: CalveNex): BidStatus {
        return try {
            val response = apolloClient.c(
                StopAuctionMutation(
                    inspectionId = params.inspectionId
                )
            ).b()

            // response.a() being true counts as failure and returns Unavailable without saving.
            if (response.a()) BidStatus.Unavailable
            else {
                // Missing inspection details skip the save but still yield Available.
                response.c?.evaStopCurrentAuction?.inspectionDetailsFragment?.let { inspectionDetails ->
                    save(
                        inspectionId = params.inspectionId,
                        userId = params.userId,
                        inspectionDetails = inspectionDetails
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

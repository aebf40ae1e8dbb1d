/*
 * Used as a callback on auction submit responses. It reads only the response data and ignores the
 * errors. The user and inspection ids come from the original request, not from the response.
 */
package app.inspection7

import app.inspection2.EvaSubmitToAuctionMutation
import com.apollographql.apollo3.api.ApolloResponse
import inspection.submit.SubmitCalveNex

/**
 * Passes the inspection details returned by the submit-to-auction mutation to the inspection parser.
 */
internal class SaveSellerInfoLambda(
    private val request: SubmitCalveNex,
    private val owner: InspectionRepository
) : Function1<ApolloResponse<EvaSubmitToAuctionMutation.Data>, Unit> {
    override fun invoke(response: ApolloResponse<EvaSubmitToAuctionMutation.Data>) {
        // If data or evaSubmitToAuction is missing, the value is null, and the parser is still
        // called with it.
        val inspectionPhoto = response.data?.evaSubmitToAuction?.inspectionDetails
        owner.inspectionParser.mapToEntities(request.userId, request.inspectionId, inspectionPhoto, null)
    }
}

/*
 * Used as a callback on direct-auction submit responses. It reads only the response data and never
 * looks at the response errors. The user and inspection ids are taken from the original request.
 */
package app.inspection7

import app.inspection2.EvaSubmitToDirectAuctionMutation
import com.apollographql.apollo3.api.ApolloResponse
import inspection.submit.SubmitCalveNex

/**
 * Passes the inspection details returned by the submit-to-direct-auction mutation to the inspection parser.
 */
internal class SaveSellerInfoByIdLambda(
    private val request: SubmitCalveNex,
    private val owner: InspectionRepository
) : Function1<ApolloResponse<EvaSubmitToDirectAuctionMutation.Data>, Unit> {
    override fun invoke(response: ApolloResponse<EvaSubmitToDirectAuctionMutation.Data>) {
        // Missing data at any level gives null, and that null is still passed on to the parser.
        val inspectionPhoto = response.data?.evaSubmitToDirectAuction?.inspectionDetailsFragment
        owner.inspectionParser.mapToEntities(request.userId, request.inspectionId, inspectionPhoto, null)
    }
}

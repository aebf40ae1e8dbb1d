/*
 * Maps the response of the regular auction submit mutation to a SubmitAuctionDataState by the same
 * rules as DirectInspectionMapper. A present evaSubmitToAuction gives null. A missing one gives
 * the resolver's error for the first INCOMPLETE_INSPECTION error, or SubmitAuctionOutcome.Idle
 * when there is no such error.
 */
package app.inspection7

import app.inspection2.EvaSubmitToAuctionMutation
import app.auction2.MissingMutationsMapper
import inspection.submit.SubmitAuctionDataState
import app.domain.ListMapper
import inspection.submit.SubmitAuctionOutcome
import com.apollographql.apollo3.api.ApolloResponse

class InspectionMapper(
    private val missedInspectionResolver: MissingMutationsMapper
) : ListMapper<ApolloResponse<EvaSubmitToAuctionMutation.Data>, SubmitAuctionDataState>() {

    override fun map(response: ApolloResponse<EvaSubmitToAuctionMutation.Data>): SubmitAuctionDataState {
        val result = response.data?.evaSubmitToAuction
        return SubmitAuctionDataState(
            if (result == null) {
                // A response with no data and no errors falls through to Idle.
                val missedInspectionError = response.errors?.find { it.message == "INCOMPLETE_INSPECTION" }
                if (missedInspectionError != null) {
                    missedInspectionResolver.toMissingMutationsError(missedInspectionError)
                } else {
                    SubmitAuctionOutcome.Idle
                }
            } else {
                null
            }
        )
    }
}

/*
 * Turns the response of the direct-auction submit mutation into a SubmitAuctionDataState. When the
 * mutation returned a result, the state holds null. When it returned none, an error whose message
 * is INCOMPLETE_INSPECTION is handed to the resolver. Without such an error the state holds
 * SubmitAuctionOutcome.Idle.
 */
package app.inspection7

import app.inspection2.EvaSubmitToDirectAuctionMutation
import app.auction2.MissingMutationsMapper
import inspection.submit.SubmitAuctionDataState
import app.domain.ListMapper
import inspection.submit.SubmitAuctionOutcome
import com.apollographql.apollo3.api.ApolloResponse

class DirectInspectionMapper(
    private val missedInspectionResolver: MissingMutationsMapper
) : ListMapper<ApolloResponse<EvaSubmitToDirectAuctionMutation.Data>, SubmitAuctionDataState>() {

    override fun map(data: ApolloResponse<EvaSubmitToDirectAuctionMutation.Data>): SubmitAuctionDataState {
        val result = data.data?.evaSubmitToDirectAuction
        return SubmitAuctionDataState(
            if (result == null) {
                val firstInspectionError =
                    data.errors?.find { it.message == "INCOMPLETE_INSPECTION" }
                if (firstInspectionError != null) {
                    missedInspectionResolver.toMissingMutationsError(firstInspectionError)
                } else {
                    SubmitAuctionOutcome.Idle
                }
            } else {
                null
            }
        )
    }
}

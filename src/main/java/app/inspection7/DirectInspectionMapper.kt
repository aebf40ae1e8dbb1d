package app.inspection7

import app.inspection2.EvaSubmitToDirectAuctionMutation
import app.auction2.MissingMutationsMapper
import inspection.submit.SubmitAuctionDataState
import app.domain.ListMapper
import inspection.submit.SubmitAuctionOutcome
import com.apollographql.apollo3.api.ApolloResponse

/**
 * Same rules as InspectionMapper, applied to the direct-auction mutation's result field.
 */
class DirectInspectionMapper(
    private val missedInspectionResolver: MissingMutationsMapper
) : ListMapper<ApolloResponse<EvaSubmitToDirectAuctionMutation.Data>, SubmitAuctionDataState>() {

    override fun map(data: ApolloResponse<EvaSubmitToDirectAuctionMutation.Data>): SubmitAuctionDataState {
        val result = data.c?.evaSubmitToDirectAuction
        return SubmitAuctionDataState(
            if (result == null) {
                // Only an "INCOMPLETE_INSPECTION" error becomes missing mutations; a missing
                // result with other errors falls back to Idle.
                val firstInspectionError =
                    data.d?.find { it.a == "INCOMPLETE_INSPECTION" }
                if (firstInspectionError != null) {
                    missedInspectionResolver.toMissingMutations(firstInspectionError)
                } else {
                    SubmitAuctionOutcome.Idle
                }
            } else {
                // A non-null result means the submit went through and no outcome is set.
                null
            }
        )
    }
}

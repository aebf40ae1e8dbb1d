/*
 * Turns the submit-to-custom-auction mutation response into a SubmitAuctionDataState whose error
 * is null on success, a resolved missing-mutations error when the server reports an incomplete
 * inspection, and Failed otherwise.
 */
package app.dorrirex

import app.auction2.MissingMutationsMapper
import app.domain.ListMapper
import app.inspection2.SubmitToCustomAuctionTracksMutation
import com.apollographql.apollo3.api.ApolloResponse
import inspection.submit.SubmitAuctionDataState
import inspection.submit.SubmitAuctionOutcome

class MissedInspectionMapper(
    private val missedInspectionResolver: MissingMutationsMapper
) : ListMapper<ApolloResponse<SubmitToCustomAuctionTracksMutation.Data>, SubmitAuctionDataState>() {

    override fun map(data: ApolloResponse<SubmitToCustomAuctionTracksMutation.Data>): SubmitAuctionDataState {
        return SubmitAuctionDataState(
            error = when {
                // A non-null submit result counts as success even if errors are also present.
                // Otherwise only the first error whose message is exactly INCOMPLETE_INSPECTION is
                // resolved, and a missing errors list or no match falls back to Failed.
                data.data?.evaSubmitToCustomAuctionTracks != null -> null
                else -> data.errors?.let { error ->
                    error.firstOrNull { it.message == "INCOMPLETE_INSPECTION" }?.let { errorTO ->
                        missedInspectionResolver.toMissingMutationsError(errorTO)
                    } ?: SubmitAuctionOutcome.Failed
                } ?: SubmitAuctionOutcome.Failed
            }
        )
    }
}

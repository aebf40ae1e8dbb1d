package app.dorrirex

import app.auction2.MissingMutationsMapper
import app.domain.ListMapper
import app.inspection2.SubmitToCustomAuctionTracksMutation
import inspection.submit.SubmitAuctionDataState
import inspection.submit.SubmitAuctionOutcome

class MissedInspectionMapper(
    private val missedInspectionResolver: MissingMutationsMapper
) : ListMapper<l8.g_2<SubmitToCustomAuctionTracksMutation.Data>, SubmitAuctionDataState>() {

    override fun map(data: l8.g_2<SubmitToCustomAuctionTracksMutation.Data>): SubmitAuctionDataState {
        return SubmitAuctionDataState(
            outcome = when {
                // A present payload means success, signalled by a null outcome.
                data.c?.evaSubmitToCustomAuctionTracks != null -> null
                else -> data.d?.let { error ->
                    error.firstOrNull { it.a == "INCOMPLETE_INSPECTION" }?.let { errorTO ->
                        missedInspectionResolver.toMissingMutationsError(errorTO)
                    } ?: SubmitAuctionOutcome.Failed
                } ?: SubmitAuctionOutcome.Failed
            }
        )
    }
}

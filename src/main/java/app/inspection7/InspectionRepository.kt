package app.inspection7

import auction.details.AuctionDetailsSource
import app.inspection2.EvaSubmitToAuctionMutation
import app.inspection2.EvaSubmitToDirectAuctionMutation
import app.inspection2.TortaTecMapper
import app.rx.toFlowableIo
import inspection.submit.SubmitAuctionDataState
import inspection.submit.SubmitCalveNex
import k8.b_2
import l8.x_2
import lf0.l_2
import qf0.a_2
import vehicle.SubmitToAuctionInput
import vehicle.SubmitToDirectAuctionInput
import xf0.b0_2
import xf0.j_2
import xf0.v_2

/**
 * Serves both submit paths for one inspection; the direct path and the plain path differ only in
 * mutation, input type and final mapper.
 */
class InspectionRepository(
    private val apolloClient: b_2,
    private val inspectionParser: TortaTecMapper,
    private val mapper: InspectionMapper,
    private val directFlowMapper: DirectInspectionMapper
) : AuctionDetailsSource {

    // Each mutation response is first handed to the parser, then mapped to the data state.
    override fun fetchDetails(params: SubmitCalveNex): l_2<SubmitAuctionDataState> = with(params) {
        // The mutation response goes to the parser with the inspection id before the mapper sees
        // it, so the mapper runs on parsed data, not the raw reply.
        b0_2(
            j_2(
                v_2(
                    apolloClient.c(
                        EvaSubmitToDirectAuctionMutation(
                            inspectionId,
                            SubmitToDirectAuctionInput(
                                x_2.c_2(auctionOptionId),
                                expectedPrice,
                                termsAccepted
                            )
                        )
                    ).toFlowableIo()
                ),
                { response -> inspectionParser.parse(inspectionId, response) },
                a_2.d,
                a_2.c
            )
        ) { directFlowMapper.map(it) }
    }

    /**
     * Same pipeline as fetchDetails, but for the plain auction path; its results go through
     * InspectionMapper instead of DirectInspectionMapper.
     */
    override fun fetchSummary(params: SubmitCalveNex): l_2<SubmitAuctionDataState> = with(params) {
        b0_2(
            j_2(
                v_2(
                    apolloClient.c(
                        EvaSubmitToAuctionMutation(
                            inspectionId,
                            SubmitToAuctionInput(
                                x_2.c_2(auctionOptionId),
                                expectedPrice,
                                termsAccepted
                            )
                        )
                    ).toFlowableIo()
                ),
                { response -> inspectionParser.parse(inspectionId, response) },
                a_2.d,
                a_2.c
            )
        ) { mapper.map(it) }
    }
}

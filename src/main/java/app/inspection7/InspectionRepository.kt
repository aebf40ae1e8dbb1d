package app.inspection7

import auction.details.AuctionDetailsSource
import app.inspection2.EvaSubmitToAuctionMutation
import app.inspection2.EvaSubmitToDirectAuctionMutation
import app.inspection2.TortaTecMapper
import app.rx.toFlowableIo
import inspection.submit.SubmitAuctionDataState
import inspection.submit.SubmitCalveNex
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import vehicle.SubmitToAuctionInput
import vehicle.SubmitToDirectAuctionInput
import io.reactivex.internal.operators.observable.ObservableMap
import xf0.j_2
import io.reactivex.internal.operators.observable.ObservableFromPublisher

/**
 * Serves both submit paths for one inspection; the direct path and the plain path differ only in
 * mutation, input type and final mapper.
 */
class InspectionRepository(
    private val apolloClient: ApolloClient,
    private val inspectionParser: TortaTecMapper,
    private val mapper: InspectionMapper,
    private val directFlowMapper: DirectInspectionMapper
) : AuctionDetailsSource {

    // Each mutation response is first handed to the parser, then mapped to the data state.
    override fun fetchDetails(params: SubmitCalveNex): Observable<SubmitAuctionDataState> = with(params) {
        // The mutation response goes to the parser with the inspection id before the mapper sees
        // it, so the mapper runs on parsed data, not the raw reply.
        ObservableMap(
            j_2(
                ObservableFromPublisher(
                    apolloClient.c(
                        EvaSubmitToDirectAuctionMutation(
                            inspectionId,
                            SubmitToDirectAuctionInput(
                                Optional.c_2(auctionOptionId),
                                expectedPrice,
                                termsAccepted
                            )
                        )
                    ).toFlowableIo()
                ),
                { response -> inspectionParser.parse(inspectionId, response) },
                Functions.d,
                Functions.c
            )
        ) { directFlowMapper.map(it) }
    }

    /**
     * Same pipeline as fetchDetails, but for the plain auction path; its results go through
     * InspectionMapper instead of DirectInspectionMapper.
     */
    override fun fetchSummary(params: SubmitCalveNex): Observable<SubmitAuctionDataState> = with(params) {
        ObservableMap(
            j_2(
                ObservableFromPublisher(
                    apolloClient.c(
                        EvaSubmitToAuctionMutation(
                            inspectionId,
                            SubmitToAuctionInput(
                                Optional.c_2(auctionOptionId),
                                expectedPrice,
                                termsAccepted
                            )
                        )
                    ).toFlowableIo()
                ),
                { response -> inspectionParser.parse(inspectionId, response) },
                Functions.d,
                Functions.c
            )
        ) { mapper.map(it) }
    }
}

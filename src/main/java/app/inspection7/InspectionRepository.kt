/*
 * Submits an inspection to auction with Apollo GraphQL mutations, using one path for the direct
 * auction and one for the regular auction. Each path builds its mutation from the SubmitCalveNex
 * fields and runs it through toFlowableIo. It then wraps the resulting publisher as an Observable,
 * with a side step that passes the response's inspection details to TortaTecMapper, and finally
 * maps the response with the mapper that matches that path.
 */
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
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.internal.operators.observable.ObservableFromPublisher

class InspectionRepository(
    private val apolloClient: ApolloClient,
    val inspectionParser: TortaTecMapper,
    private val mapper: InspectionMapper,
    private val directFlowMapper: DirectInspectionMapper
) : AuctionDetailsSource {

    // Each mutation response is first handed to the parser, then mapped to the data state.
    override fun fetchDetails(params: SubmitCalveNex): Observable<SubmitAuctionDataState> = with(params) {
        // The RxJava operators are built directly. ObservableDoOnEach takes onNext, onError,
        // onComplete and onAfterTerminate in that order, and only onNext does any work, so a
        // failing mutation reaches the subscriber unchanged. Because the parser sees the fragment
        // through safe calls, it receives null when the mutation returned no result, and its last
        // argument is always null.
        ObservableMap(
            ObservableDoOnEach(
                ObservableFromPublisher(
                    apolloClient.mutation(
                        EvaSubmitToDirectAuctionMutation(
                            inspectionId,
                            SubmitToDirectAuctionInput(
                                Optional.Present(auctionOptionId),
                                expectedPrice,
                                termsAccepted
                            )
                        )
                    ).toFlowableIo()
                ),
                { response -> inspectionParser.mapToEntities(userId, inspectionId, response.data?.evaSubmitToDirectAuction?.inspectionDetailsFragment, null) },
                Functions.emptyConsumer(),
                Functions.EMPTY_ACTION, Functions.EMPTY_ACTION
            )
        ) { directFlowMapper.map(it) }
    }

    /**
     * Uses the same pipeline as fetchDetails, but with EvaSubmitToAuctionMutation, its
     * inspectionDetails field and InspectionMapper. In both paths auctionOptionId is wrapped in
     * Optional.Present, so Apollo always sends that field instead of leaving it out.
     */
    override fun fetchSummary(params: SubmitCalveNex): Observable<SubmitAuctionDataState> = with(params) {
        ObservableMap(
            ObservableDoOnEach(
                ObservableFromPublisher(
                    apolloClient.mutation(
                        EvaSubmitToAuctionMutation(
                            inspectionId,
                            SubmitToAuctionInput(
                                Optional.Present(auctionOptionId),
                                expectedPrice,
                                termsAccepted
                            )
                        )
                    ).toFlowableIo()
                ),
                { response -> inspectionParser.mapToEntities(userId, inspectionId, response.data?.evaSubmitToAuction?.inspectionDetails, null) },
                Functions.emptyConsumer(),
                Functions.EMPTY_ACTION, Functions.EMPTY_ACTION
            )
        ) { mapper.map(it) }
    }
}

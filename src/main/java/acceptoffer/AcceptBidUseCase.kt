/*
 * Builds the accept-bid mutation for an inspection, turns the Apollo call into an Observable
 * through acceptBidCreator, and wraps it in ObservableMap so each response is mapped to a
 * BidAction. Responses with errors skip saving entirely, while error-free responses may first
 * persist the returned inspection details through the inherited save.
 */
package acceptoffer

import app.bid2.AcceptBidParams
import app.bid2.BidAction
import app.domain.ApolloFlowables
import app.inspection2.EvaAcceptBidMutation
import app.inspection2.TortaTecMapper
import app.search3.FunctionWrapper
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.internal.operators.observable.ObservableMap

class AcceptBidUseCase(
    private val apolloClient: ApolloClient,
    private val acceptBidCreator: ApolloFlowables<EvaAcceptBidMutation.Data>,
    inspectionParser: TortaTecMapper
) : InspectionSaver(inspectionParser) {

    fun acceptBid(params: AcceptBidParams, saveInspection: Boolean): ObservableMap<ApolloResponse<EvaAcceptBidMutation.Data>, BidAction> {
        return ObservableMap(
            acceptBidCreator.flowToObservable(apolloClient.mutate(EvaAcceptBidMutation(params.inspectionId))),
            FunctionWrapper(2) { response: ApolloResponse<EvaAcceptBidMutation.Data> ->
                if (!response.errors.isNullOrEmpty()) {
                    BidAction.AcceptAction
                } else {
                    // The flag only gates persisting, and the action emitted for an error-free
                    // response is the same either way.
                    if (saveInspection) {
                        response.data?.evaAcceptBid?.inspectionDetailsFragment?.let {
                            save(params.inspectionId, params.userId, it)
                        }
                    }
                    BidAction.RejectAction
                }
            }
        )
    }
}

/*
 * The EvaAcceptPriceMutation call for params.inspectionId becomes an Observable through
 * acceptPriceCreator, and ObservableMap converts every ApolloResponse into a BidAction. Saving is
 * inherited from InspectionSaver and runs only for error-free responses when saveInspection is
 * true.
 */
package acceptoffer

import app.bid2.AcceptBidParams
import app.bid2.BidAction
import app.domain.ApolloFlowables
import app.inspection2.EvaAcceptPriceMutation
import app.inspection2.TortaTecMapper
import app.search3.ChainedFunctionWrapper
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.internal.operators.observable.ObservableMap

class AcceptPriceUseCase(
    private val apolloClient: ApolloClient,
    private val acceptPriceCreator: ApolloFlowables<EvaAcceptPriceMutation.Data>,
    inspectionParser: TortaTecMapper
) : InspectionSaver(inspectionParser) {

    fun acceptPrice(params: AcceptBidParams, saveInspection: Boolean): ObservableMap<ApolloResponse<EvaAcceptPriceMutation.Data>, BidAction> {
        return ObservableMap(
            acceptPriceCreator.flowToObservable(apolloClient.mutate(EvaAcceptPriceMutation(params.inspectionId))),
            ChainedFunctionWrapper(3) { response: ApolloResponse<EvaAcceptPriceMutation.Data> ->
                if (!response.errors.isNullOrEmpty()) {
                    BidAction.AcceptAction
                } else {
                    if (saveInspection) {
                        // If data, evaAcceptPrice or its fragment is null, the save is skipped
                        // without notice and the action is still emitted. The save runs inside the
                        // map step, on the thread that delivers the response.
                        response.data?.evaAcceptPrice?.inspectionDetailsFragment?.let {
                            save(params.inspectionId, params.userId, it)
                        }
                    }
                    BidAction.RejectAction
                }
            }
        )
    }
}

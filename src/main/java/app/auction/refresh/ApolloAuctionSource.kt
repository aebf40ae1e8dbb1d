/*
 * Wraps a GraphQL inspection-status query in an RxJava Observable: fetch builds the query call on
 * the client, and the injected converter turns that call into an Observable that emits its
 * responses.
 */
package app.auction.refresh

import app.domain.ApolloFlowables
import app.inspection2.InspectionCarStatusQuery
import auction.CalveNex
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.Observable

class ApolloAuctionSource(
    private val apolloClient: ApolloClient,
    private val apolloObservableCreator: ApolloFlowables<InspectionCarStatusQuery.Data>
) {

    /** Attempt to fetch the most recent vehicle information from the GraphQL endpoint. */
    fun fetch(params: CalveNex): Observable<ApolloResponse<InspectionCarStatusQuery.Data>> {
        // The query is keyed only by inspectionId, so any other fields of params have no effect on
        // the request.
        return with(apolloClient.query(InspectionCarStatusQuery(params.inspectionId))) {
            apolloObservableCreator.callToObservable(this)
        }
    }
}

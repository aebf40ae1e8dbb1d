/*
 * Turns the remote car status fetch straight into a stream of success results, with no comparison
 * against cached data, so errors from the fetch pass through unchanged.
 */
package carstatus

import app.auction.refresh.ApolloAuctionSource
import auction.CalveNex
import auction.AuctionResult
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap

class RemoteCarStatusRepository(
    private val carStatusRemoteQuery: ApolloAuctionSource
) : CarStatusRepository {

    override fun observeStatus(params: CalveNex): Observable<AuctionResult> {
        // Maps every remote response to a successful result
        return ObservableMap(carStatusRemoteQuery.fetch(params)) { AuctionResult.Success(it) }
    }
}

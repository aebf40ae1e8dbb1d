package carstatus

import app.auction.refresh.ApolloAuctionSource
import auction.CalveNex
import auction.AuctionResult
import lf0.l_2
import xf0.b0_2

class RemoteCarStatusRepository(
    private val carStatusRemoteQuery: ApolloAuctionSource
) : CarStatusRepository {

    /**
     * Never emits a failure result itself; any error from the fetch is passed on unchanged.
     */
    override fun observeStatus(params: CalveNex): l_2<AuctionResult> {
        // Maps every remote response to a successful result
        return b0_2(carStatusRemoteQuery.fetch(params)) { AuctionResult.Success(it) }
    }
}

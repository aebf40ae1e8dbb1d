package carstatus

import auction.CalveNex
import auction.AuctionResult
import lf0.l_2

interface CarStatusRepository {

    /**
     * Returns a stream of auction results for the given params.
     */
    fun observeStatus(params: CalveNex): l_2<AuctionResult>

}

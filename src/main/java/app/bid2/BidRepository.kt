package app.bid2

import lf0.l_2

/**
 * Accepts a bid, wrapping the resulting action in l_2.
 */
interface BidRepository {

    fun acceptBid2(params: AcceptBidParams): l_2<BidAction>
}

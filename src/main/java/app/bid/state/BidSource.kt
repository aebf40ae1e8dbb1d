package app.bid.state

import auction.CalveNex
import xf0.b0_2

interface BidSource {
    /**
     * The result is untyped here, so callers must know what it holds.
     */
    fun fetchBids(id: CalveNex): b0_2<*>
}

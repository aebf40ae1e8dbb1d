package app.bid.state

import auction.CalveNex
import io.reactivex.internal.operators.observable.ObservableMap

interface BidSource {
    /**
     * The result is untyped here, so callers must know what it holds.
     */
    fun fetchBids(id: CalveNex): ObservableMap<*>
}

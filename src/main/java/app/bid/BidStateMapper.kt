package app.bid

import auction.CalveNex
import io.reactivex.internal.operators.observable.ObservableMap

interface BidStateMapper {
    /**
     * Maps auction parameters to an observable stream of bid states.
     */
    fun toSingle(params: CalveNex): ObservableMap<BidState>

}

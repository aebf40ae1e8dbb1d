package app.bid

import auction.CalveNex
import reactive.ObservableChain

interface BidActionMapper {

    /**
     * Runs the bid action for the given auction and emits its outcome.
     */
    fun toMaybe(params: CalveNex): ObservableChain<BidOutcome>

}

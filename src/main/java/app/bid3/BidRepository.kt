/*
 * Declares the suspending bid actions: placing, accepting, declining and counter-offering each
 * resolve to a BidState.
 */
package app.bid3

import auction.CalveNex

interface BidRepository {

    suspend fun placeBid(params: CalveNex): BidState

    suspend fun acceptOffer(params: CalveNex): BidState

    suspend fun declineOffer(params: CalveNex): BidState

    suspend fun createCounterOffer(params: CreateCounterOfferParams): BidState

}

/*
 * Declares suspend calls to load the running auction state and the bid status, and to accept a
 * bid.
 */
package volvo.bid

import auction.CalveNex

interface TelraNiaRepository {
    suspend fun loadAuctionState(calveNex: CalveNex): TelraNiaRunningDataState
    suspend fun acceptBid(params: VolvoAcceptBidParams): BidResult
    suspend fun loadBidStatus(calveNex: CalveNex): BidStatus
}

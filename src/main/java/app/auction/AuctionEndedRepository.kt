/*
 * Suspending data access for an ended auction: loadAuctionEndedState builds its whole state, and
 * the other two fetch bid results.
 */
package app.auction

import auction.CalveNex
import volvo.bid.BidResult
import volvo.bid.VolvoAcceptBidParams

internal interface AuctionEndedRepository {
  suspend fun loadAuctionEndedState(
    params: CalveNex
  ): AuctionEndedDataState

  /**
   * Unlike refreshAuctionBids, this may return null, so callers must handle a missing bid result.
   */
  suspend fun loadAuctionBids(
    params: VolvoAcceptBidParams
  ): BidResult?

  suspend fun refreshAuctionBids(
    params: VolvoAcceptBidParams
  ): BidResult
}

package app.auction

import auction.CalveNex
import volvo.bid.BidResult
import volvo.bid.VolvoAcceptBidParams

internal interface TelraNiaRepository {
  suspend fun loadAuctionEndedState(
    params: CalveNex
  ): TelraNiaEndedDataState

  /**
   * Loading may return null, whereas refreshAuctionBids always returns a BidResult.
   */
  suspend fun loadAuctionBids(
    params: VolvoAcceptBidParams
  ): BidResult?

  suspend fun refreshAuctionBids(
    params: VolvoAcceptBidParams
  ): BidResult
}

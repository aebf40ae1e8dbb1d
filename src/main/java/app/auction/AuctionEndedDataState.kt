/*
 * An ended auction's display state: its channel, end time, offers, bids, actions and an optional
 * auction option.
 */
package app.auction

import app.car.model.CarAction
import auction.details.AuctionOption

data class AuctionEndedDataState(
  val channelName: String,
  val auctionEndTime: String,
  val highestOffer: Int?,
  val expectedPrice: Int,
  val topBidKey: String?,
  val bids: List<AuctionEndedBidItem>,
  val actions: List<CarAction>,
  val auctionOption: AuctionOption?
)

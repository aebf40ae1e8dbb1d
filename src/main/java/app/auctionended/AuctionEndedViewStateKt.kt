/*
 * Looks up the selected bid, or the bid keyed by topBidKey, falling back to an empty
 * AuctionEndedBidItem when none matches.
 */
package app.auctionended

import app.auction.AuctionEndedBidItem

internal fun AuctionEndedViewState.findSelectedBid() =
    bids.find { it.selected } ?: AuctionEndedBidItem()

internal fun AuctionEndedViewState.findTopBid() =
    bids.find { it.key == topBidKey } ?: AuctionEndedBidItem()

/*
 * Placeholder event used as the view model's initial state.
 */
package app.auction.tracksflow

object DefaultViewEvent : CustomAuctionTracksEvent()

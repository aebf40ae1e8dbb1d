/*
 * Event emitted once when the view model starts without saved state.
 */
package app.auction.tracksflow

object InitEvent : CustomAuctionTracksEvent()

/*
 * Sealed root for the events the auction tracks view model emits as UI state.
 */
package app.auction.tracksflow

import app.base.UiMarker

sealed class CustomAuctionTracksEvent : UiMarker

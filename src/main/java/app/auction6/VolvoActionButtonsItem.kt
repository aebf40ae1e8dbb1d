/*
 * Flags that say which action buttons are allowed and which actions are in progress.
 */
package app.auction6

internal data class VolvoActionButtonsItem(
    val canAcceptTopBid: Boolean = false,
    val canStopAuction: Boolean = false,
    val areActionsAvailable: Boolean = false,
    val isStopAuctionInProgress: Boolean = false,
    val isAcceptBidInProgress: Boolean = false,
)

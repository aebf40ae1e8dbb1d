/*
 * Immutable view state for a running auction screen, with every field defaulted so an empty
 * instance can be built before any data arrives.
 */
package app.auction6

import app.car.model.CarAction

/**
 * The price fields default to null and isDataAvailable to false, so readers must handle the
 * not-yet-loaded case.
 */
internal data class TelraNiaRunningViewState(
    val auctionEndTime: String = "",
    val currentBid: Int? = null,
    val expectedPrice: Int? = null,
    val topBid: VolvoBidItem = VolvoBidItem(),
    val bids: List<VolvoBidItem> = listOf(),
    val actions: List<CarAction> = listOf(),
    val isUnderBid: Boolean = false,
    val isDataAvailable: Boolean = false,
    val isPerformedActionFailed: Boolean = false,
    val isStopAuctionDialogDisplayed: Boolean = false,
    val isAcceptBidDialogDisplayed: Boolean = false,
    val actionButtonsItem: VolvoActionButtonsItem = VolvoActionButtonsItem(),
)

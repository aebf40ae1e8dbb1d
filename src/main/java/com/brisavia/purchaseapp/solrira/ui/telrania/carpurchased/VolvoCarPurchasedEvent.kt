/*
 * Inputs the fragment dispatches to the view model: two submissions carrying result values, and an
 * error acknowledgement.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased

sealed class VolvoCarPurchasedEvent {
    data class SubmitToTelraNia(val minBid: Int, val expectedPrice: Int) : VolvoCarPurchasedEvent()

    data class SubmitTo24Auction(val price: Double) : VolvoCarPurchasedEvent()

    object ErrorAcknowledged : VolvoCarPurchasedEvent()
}

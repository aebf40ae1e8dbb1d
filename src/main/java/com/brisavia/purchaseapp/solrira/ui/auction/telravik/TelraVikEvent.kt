/*
 * Sealed set of auction UI events, so a when over them can be exhaustive: payload-free objects
 * mark success, failure and cancellation, and data classes carry a confirmed price, stock number,
 * bid data or VIN.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import auction.state.BidData
import app.base.UiMarker

sealed class TelraVikEvent : UiMarker {

    object SuccessEvent : TelraVikEvent()

    object FailureEvent : TelraVikEvent()

    data class PriceConfirmedEvent(val newPrice: Int) :
            TelraVikEvent()

    data class StockNumberEvent(val stockNumber: String) : TelraVikEvent()

    data class BidSuccessEvent(val bidData: BidData) :
            TelraVikEvent()

    data class VinDataEvent(val vinNumber: String) : TelraVikEvent()

    object CancelledEvent : TelraVikEvent()
}

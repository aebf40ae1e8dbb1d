package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import auction.state.BidData
import app.base.UiMarker

/**
 * Events posted to the rejected-offer state; objects carry no data, the data classes carry the
 * value each step produced.
 */
sealed class TelraVikEvent : UiMarker {

    object SuccessEvent : TelraVikEvent()

    object FailureEvent : TelraVikEvent()

    data class PRICE_CONFIRMED(val newPrice: Int) :
            TelraVikEvent()

    data class STOCK_NUMBER(val stockNumber: String) : TelraVikEvent()

    data class SUCCESS(val bidData: BidData) :
            TelraVikEvent()

    data class VIN_DATA(val vinNumber: String) : TelraVikEvent()

    object CancelledEvent : TelraVikEvent()
}

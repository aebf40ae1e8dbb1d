package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import app.base.UiMarker
import app.jalraria.ui.JalraRiaViewItem

/**
 * Events for the expired-offer screen; Failed and Error are separate objects, and only Failed is
 * emitted here.
 */
sealed class PelvaRelEvent : UiMarker {

    data class SUCCESS(val data: JalraRiaViewItem) : PelvaRelEvent()

    object Failed : PelvaRelEvent()

    object Done : PelvaRelEvent()

    object Error : PelvaRelEvent()

    data class PRICE_CONFIRMED(val newPrice: Int) : PelvaRelEvent()

    data class VIN_DATA(val vinNumber: String) : PelvaRelEvent()

    data class STOCK_NUMBER(val stockNumber: String) : PelvaRelEvent()
}

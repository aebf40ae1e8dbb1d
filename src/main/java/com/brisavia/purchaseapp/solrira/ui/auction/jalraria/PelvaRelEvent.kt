/*
 * The closed set of events the screen's handlers post to liveState. Because the class is sealed, a
 * when over it can cover every case without an else branch.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import app.base.UiMarker
import app.jalraria.ui.JalraRiaViewItem

sealed class PelvaRelEvent : UiMarker {

    /**
     * Carries the mapped view item, including its chosen rerun button title.
     */
    data class Success(val data: JalraRiaViewItem) : PelvaRelEvent()

    object Failed : PelvaRelEvent()

    object Done : PelvaRelEvent()

    object Error : PelvaRelEvent()

    data class PriceConfirmed(val newPrice: Int) : PelvaRelEvent()

    data class VinDataEntered(val vinNumber: String) : PelvaRelEvent()

    data class StockNumberEntered(val stockNumber: String) : PelvaRelEvent()
}

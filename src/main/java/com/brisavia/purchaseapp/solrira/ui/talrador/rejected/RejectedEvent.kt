/*
 * Rejected-screen actions: a screen start, and a 24h-auction submission that carries a price.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.rejected

sealed class RejectedEvent {
    object ScreenStartEvent : RejectedEvent()
    data class SubmitTo24hAuction(val price: Double) : RejectedEvent()
}

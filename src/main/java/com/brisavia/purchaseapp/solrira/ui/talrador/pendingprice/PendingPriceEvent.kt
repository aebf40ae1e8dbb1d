/*
 * Two lifecycle signals that start and stop the pending-price refresh.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.pendingprice

sealed class PendingPriceEvent {
    object StartEvent : PendingPriceEvent()
    object StopEvent : PendingPriceEvent()
}

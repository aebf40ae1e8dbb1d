/*
 * User intents the expired screen dispatches to its view model, carrying the entered price.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.expired

sealed class ExpiredViewEvent {
    data class SubmitTo24Auction(val price: Double) : ExpiredViewEvent()
}

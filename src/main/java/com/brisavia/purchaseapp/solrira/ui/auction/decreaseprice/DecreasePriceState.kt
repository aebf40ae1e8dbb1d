/*
 * Lists the price decrease screen states. Each is a singleton except ValueState, whose Int is a
 * price in minor units.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice

import app.base.UiMarker

sealed class DecreasePriceState : UiMarker {
    object EmptyState : DecreasePriceState()
    object LoadingState : DecreasePriceState()
    object ErrorState : DecreasePriceState()
    class ValueState(val value: Int) : DecreasePriceState()
    object DismissedState : DecreasePriceState()
    object InitialState : DecreasePriceState()
    object ReadyState : DecreasePriceState()
}

/*
 * Screen state: either the initial state or one holding a stock-number string.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator

import app.base.UiMarker

internal sealed class EltaTorState : UiMarker {
    object InitialState : EltaTorState()
    data class StockNumber(val stockNumber: String) : EltaTorState()
}

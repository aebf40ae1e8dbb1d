/*
 * Reducer that ignores its input state; it returns StockNumber with the constructor value, turning
 * null into an empty string.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator

internal class StockNumberReducer(private val stockNumber: String?) : (EltaTorState) -> EltaTorState {
    override fun invoke(state: EltaTorState): EltaTorState {
        return EltaTorState.StockNumber(stockNumber = stockNumber.orEmpty())
    }
}

/*
 * Reducer that ignores its input and returns StockNumber with an empty string.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator

internal object EmptyStockNumberReducer : (EltaTorState) -> EltaTorState {
    override fun invoke(state: EltaTorState): EltaTorState {
        return EltaTorState.StockNumber(stockNumber = "")
    }
}

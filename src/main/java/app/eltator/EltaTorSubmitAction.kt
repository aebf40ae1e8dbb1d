/*
 * A function object that takes a stock number and passes it to the view model's reduceState
 * wrapped in a StockNumberReducer.
 */
package app.eltator

import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorViewModel
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.StockNumberReducer

internal class EltaTorSubmitAction(private val view: EltaTorViewModel): (String) -> Unit {

    override fun invoke(stockNumber: String) {
            view.reduceState(StockNumberReducer( stockNumber ))
    }

}

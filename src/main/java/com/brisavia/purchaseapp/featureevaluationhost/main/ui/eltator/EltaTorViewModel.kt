/*
 * View model that starts in InitialState and holds a stock number extractor but adds no methods.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator

import app.base.StateViewModel
import app.analytics.StockNumberExtractorExecutor

internal class EltaTorViewModel(
    val getStockNumberUseCase: StockNumberExtractorExecutor,
) : StateViewModel<EltaTorState, Any, Any>(EltaTorState.InitialState) {
}

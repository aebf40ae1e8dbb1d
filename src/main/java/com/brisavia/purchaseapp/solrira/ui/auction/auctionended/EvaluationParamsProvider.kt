/*
 * Supplies a parameter holder that contains only the inspection id. The view model factory passes
 * it when it fetches the tracker.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import app.util3.EvaluationParams
import org.koin.core.parameter.parametersOf
import org.koin.core.parameter.ParametersHolder

class EvaluationParamsProvider(private val params: EvaluationParams) : () -> ParametersHolder {
  override fun invoke(): ParametersHolder {
    return parametersOf(params.inspectionId)
  }
}

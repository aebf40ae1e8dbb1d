package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import app.util3.EvaluationParams
import org.koin.core.parameter.parametersOf

/**
 * Passes the inspection id on as the parameters for resolving the tracker.
 */
class EvaluationParamsProvider(private val params: EvaluationParams) : () -> Any {
  override fun invoke(): Any {
    return parametersOf(params.inspectionId)
  }
}

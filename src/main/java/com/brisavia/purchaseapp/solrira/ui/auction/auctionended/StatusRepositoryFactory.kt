/*
 * Creates the auction-ended status formatter from the scope's context. The parameter holder is
 * ignored, so every call builds a formatter the same way.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import auctionstatus.AuctionEndedStatusFormatter
import contextaccess.getContext
import app.inspection.ui.Scope2
import parameters.ParametersHolder

object StatusRepositoryFactory : (Scope2, ParametersHolder) -> AuctionEndedStatusFormatter {
  override fun invoke(scope: Scope2, parametersHolder: ParametersHolder): AuctionEndedStatusFormatter {
    val context = scope.getContext()
    return AuctionEndedStatusFormatter(context)
  }
}

/*
 * Creates the auction-ended buttons controller from two scope dependencies, each resolved by class
 * with no qualifier. The status formatter serves as its price binder and the role checker as its
 * user type provider.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import auctionstatus.AuctionEndedStatusFormatter
import auctionended.AuctionEndedButtonsController
import app.inspection.ui.Scope2
import parameters.ParametersHolder
import app.user.UserRoleChecker

object BidStatusFactory : (Scope2, ParametersHolder) -> AuctionEndedButtonsController {
  override fun invoke(scope: Scope2, parametersHolder: ParametersHolder): AuctionEndedButtonsController {
    val auctionEndedStatusFormatter: AuctionEndedStatusFormatter = scope.get(clazz = AuctionEndedStatusFormatter::class, qualifier = null)
    val userRoleChecker: UserRoleChecker = scope.get(clazz = UserRoleChecker::class, qualifier = null)
    return AuctionEndedButtonsController(
      priceBinder = auctionEndedStatusFormatter,
      userTypeProvider = userRoleChecker,
    )
  }
}

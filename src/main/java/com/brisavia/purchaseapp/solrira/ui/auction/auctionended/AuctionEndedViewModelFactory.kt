/*
 * Builds AuctionEndedViewModel for the DI scope. The evaluation params come from the parameter
 * holder. Each use case is fetched from the scope, most by a string name qualifier and the rest by
 * type alone. The tracker is fetched with an EvaluationParamsProvider, so it receives the
 * inspection id.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import app.inspection.ui.Scope2
import app.util3.EvaluationParams
import parameters.ParametersHolder
import qualifiers.named

object AuctionEndedViewModelFactory : (Scope2, ParametersHolder) -> AuctionEndedViewModel {
  override fun invoke(scope: Scope2, parametersHolder: ParametersHolder): AuctionEndedViewModel {
    return with(parametersHolder) {
      // Takes the holder's first value as the EvaluationParams, so callers must pass it first.
      val (evaluationParams: EvaluationParams) = this
      // Each qualifier string must match the name its use case was registered under in this scope.
      AuctionEndedViewModel(
        evaluationParams = evaluationParams,
        getUseCase = scope.get(
          qualifier = named("NAME_AUCTION_ENDED_GET_USECASE")
        ),
        acceptBidUseCase = scope.get(
          qualifier = named("NAME_ACCEPT_BID_USECASE")
        ),
        restartUseCase = scope.get(
          qualifier = named("OverviewRestartUseCase")
        ),
        priceStateUseCase = scope.get(
          qualifier = named("reRunPriceStateUseCase"),
        ),
        reRunUseCase = scope.get(),
        rejectUseCase = scope.get(
          qualifier = named("NAME_REJECT_OFFER_USE_CASE")
        ),
        refreshUseCase = scope.get(
          qualifier = named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")
        ),
        createCounterOfferUseCase = scope.get(
          qualifier = named("NAME_CREATE_COUNTER_OFFER_USE_CASE")
        ),
        checkVinBlockingUseCase = scope.get(),
        getStockNumberUseCase = scope.get(),
        getVinUseCase = scope.get(
          qualifier = named("GetVinUseCase"),
        ),
        resolveAuctionUseCase = scope.get(),
        analytics = scope.get(
          parameters = EvaluationParamsProvider(evaluationParams),
        ),
      )
    }
  }
}

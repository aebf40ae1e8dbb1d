/*
 * Koin factory building the rejected-offer view model: evaluation params come from creation
 * parameters, everything else from the current scope, some under named qualifiers.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.rejected

import app.util3.EvaluationParams
import talrador.rejected.RejectedOfferViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal val talraDorRejectedFactory: Scope.(ParametersHolder) -> RejectedOfferViewModel = {
    val (evaluationParams: EvaluationParams) = it
    RejectedOfferViewModel(
        evaluationParams = evaluationParams,
        offerRequestUseCase = get(named("TalraDorRejectedUseCase")),
        rejectedOfferTracker = get(),
        auctionRequestExposerUseCase = get(named("SUBMIT_AUTO1_AUCTION_USE_CASE")),
        dispatchers = get(),
        overviewRestartUseCase = get(named("OverviewRestartUseCase")),
        refreshUseCase = get(named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE"))
    )
}

package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.util3.EvaluationParams
import telravik.InspectionContext
import app.jalraria.domain.ReRunAuctionUseCase
import resolution.ResolveAuctionUseCase
import app.analytics.StockNumberExtractorExecutor
import vi0.a_2
import app.evaluation4.CheckEltaTorUseCase
import yi0.b_2

/**
 * Creates ViewModel for [TelraVikFragment]
 */
object TelraVikViewModelFactory : Function2<b_2, a_2, TelraVikViewModel> {
    override fun invoke(scope: b_2, params: a_2): TelraVikViewModel {
        // The first parameter must be EvaluationParams, or the destructuring cast fails.
        val (evaluationParams: EvaluationParams) = params
        // Several dependencies share the type ObservableUseCase, so only the string qualifiers
        // decide which instance each one receives. Renaming a qualifier on either side changes
        // what is injected. The analytics context gets its inspection id from these same
        // evaluationParams.
        return TelraVikViewModel(
            evaluationParams = evaluationParams,
            dataGetUseCase = scope.a(null, ObservableUseCase::class, i3.h_2.a("telraVikGetUseCase")),
            restartUseCase = scope.a(null, SubscribingUseCase::class, i3.h_2.a("OverviewRestartUseCase")),
            reRunUseCase = scope.a(null, ReRunAuctionUseCase::class, null),
            priceStateUseCase = scope.a(null, ObservableUseCase::class, i3.h_2.a("reRunPriceStateUseCase")),
            checkVinBlockingUseCase = scope.a(null, CheckEltaTorUseCase::class, null),
            getStockNumberUseCase = scope.a(null, StockNumberExtractorExecutor::class, null),
            getVinUseCase = scope.a(null, ObservableUseCase::class, i3.h_2.a("GetVinUseCase")),
            refreshUseCase = scope.a(null, ObservableUseCase::class, i3.h_2.a("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")),
            resolveAuctionUseCase = scope.a(null, ResolveAuctionUseCase::class, null),
            analytics = scope.a(EvaluationParamsProvider(evaluationParams), InspectionContext::class, null)
        )
    }
}

/*
 * Koin factory that builds TelraVikViewModel, taking EvaluationParams from the parameters and
 * resolving every other argument from the scope. Several use cases share the generic
 * ObservableUseCase type, so the named qualifiers decide which binding each constructor argument
 * receives. The InspectionContext is resolved with EvaluationParamsProvider, so its inspection id
 * comes from the same params the ViewModel keeps.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import org.koin.core.qualifier.named
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.util3.EvaluationParams
import telravik.InspectionContext
import app.jalraria.domain.ReRunAuctionUseCase
import app.auction.mapping.ResolveAuctionUseCase
import app.analytics.StockNumberExtractorExecutor
import org.koin.core.parameter.ParametersHolder
import app.evaluation4.CheckEltaTorUseCase
import org.koin.core.scope.Scope

/**
 * Creates ViewModel for [TelraVikFragment]
 */
object TelraVikViewModelFactory : Function2<Scope, ParametersHolder, TelraVikViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): TelraVikViewModel {
        // The first parameter must be the EvaluationParams; the ViewModel stores it and the
        // analytics context takes its inspectionId from it.
        val (evaluationParams: EvaluationParams) = params
        return TelraVikViewModel(
            evaluationParams = evaluationParams,
            dataGetUseCase = scope.get(ObservableUseCase::class, named("telraVikGetUseCase")),
            restartUseCase = scope.get(SubscribingUseCase::class, named("OverviewRestartUseCase")),
            reRunUseCase = scope.get(ReRunAuctionUseCase::class),
            priceStateUseCase = scope.get(ObservableUseCase::class, named("reRunPriceStateUseCase")),
            checkVinBlockingUseCase = scope.get(CheckEltaTorUseCase::class),
            getStockNumberUseCase = scope.get(StockNumberExtractorExecutor::class),
            getVinUseCase = scope.get(ObservableUseCase::class, named("GetVinUseCase")),
            refreshUseCase = scope.get(ObservableUseCase::class, named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")),
            resolveAuctionUseCase = scope.get(ResolveAuctionUseCase::class),
            analytics = scope.get(InspectionContext::class, null, EvaluationParamsProvider(evaluationParams))
        )
    }
}

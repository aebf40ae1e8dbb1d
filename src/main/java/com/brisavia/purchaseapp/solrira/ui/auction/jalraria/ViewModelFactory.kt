/*
 * Reads parameter 0 as the EvaluationParams and fetches each use case and helper from the scope:
 * four observable use cases and one subscribing use case are told apart by named qualifiers. The
 * view model is then built from them. The TrackingContext is looked up with EvaluationParamsLambda
 * over the same params, so the tracking context is created for the same inspection id as the view
 * model.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import injection.DependencyParamResolver
import injection.resolve
import parameters.ParametersHolder
import scope.Scope2
import koinscope.get
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.evaluation4.CheckEltaTorUseCase
import app.analytics.StockNumberExtractorExecutor
import app.feature.overview.OverviewRestartParams
import app.feature.overview.OverviewEffect
import app.jalraria.domain.ReRunAuctionUseCase
import app.jalraria.ui.TrackingContext
import app.jalraria.ui.TranslationsHolder
import resolve.ResolveAuctionUseCase
import qualifiers.QualifierFactory
import app.util3.EvaluationParams
import app.inspection13.InspectionParams
import inspection.vin.VinDataDateState
import app.search5.SearchState
import auction.CalveNex
import auction.state.NoOpEvent
import auction.state.PriceAcceptedState
import app.pelvarel.JalraRiaItem

/**
 * DI factory for JalraRiaViewModel; every dependency comes from the given scope.
 */
class ViewModelFactory : (Scope2, ParametersHolder) -> JalraRiaViewModel {
    override fun invoke(scope: Scope2, parametersHolder: ParametersHolder): JalraRiaViewModel {
        // Index 0 must hold an EvaluationParams; any other type fails the cast before any
        // dependency is fetched.
        val params =
            (DependencyParamResolver.resolve(
                scope,
                "\$this\$viewModel",
                parametersHolder,
                "<name for destructuring parameter 0>",
                EvaluationParams::class.java,
                0
            ) as EvaluationParams)
        // The casts to generic use case types are unchecked, because type arguments are erased at
        // runtime. Only the qualifier name selects each ObservableUseCase binding, so renaming a
        // qualifier, or binding one with other type arguments, is not caught here but only when
        // the mismatched value is used.
        return JalraRiaViewModel(
            evaluationParams = params,
            useCase = scope.get(
                null,
                ObservableUseCase::class,
                QualifierFactory.named("JalraRiaUseCase")
            ) as ObservableUseCase<CalveNex, JalraRiaItem>,
            mapper = (scope.get(null, TranslationsHolder::class, null) as TranslationsHolder),
            checkVinBlockingUseCase =
                (scope.get(null, CheckEltaTorUseCase::class, null) as CheckEltaTorUseCase),
            getStockNumberUseCase =
                (scope.get(null, StockNumberExtractorExecutor::class, null) as StockNumberExtractorExecutor),
            getVinUseCase = (scope.get(
                null,
                ObservableUseCase::class,
                QualifierFactory.named("GetVinUseCase")
            ) as ObservableUseCase<InspectionParams, VinDataDateState>),
            refreshUseCase = (scope.get(
                null,
                ObservableUseCase::class,
                QualifierFactory.named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")
            ) as ObservableUseCase<CalveNex, SearchState>),
            restartUseCase = (scope.get(
                null,
                SubscribingUseCase::class,
                QualifierFactory.named("OverviewRestartUseCase")
            ) as SubscribingUseCase<OverviewRestartParams, OverviewEffect>),
            rerunUseCase = scope.get(null, ReRunAuctionUseCase::class, null) as ReRunAuctionUseCase,
            priceStateUseCase = (scope.get(
                null,
                ObservableUseCase::class,
                QualifierFactory.named("reRunPriceStateUseCase")
            ) as ObservableUseCase<NoOpEvent, PriceAcceptedState>),
            resolveAuctionUseCase = scope.get(null, ResolveAuctionUseCase::class, null) as ResolveAuctionUseCase,
            analytics = scope.get(
                EvaluationParamsLambda(params), TrackingContext::class, null
            ) as TrackingContext
        )
    }

    /**
     * invoke keeps no state between calls, so this single shared object can serve every resolution
     * of the view model.
     */
    companion object {
        val instance = ViewModelFactory()
    }
}

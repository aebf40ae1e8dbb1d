package com.brisavia.purchaseapp.solrira.ui.talrador.offerset

import app.domain.AppDispatchers
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.offers.FetchInspectionAction
import app.offers.FetchOffersAction
import app.offers.FetchOfferSetResultAction
import app.util3.EvaluationParams
import prinovex.TalraDorSetViewModel
import prinovex.Placeholder

/**
 * The first parameter must be EvaluationParams; any other type fails the cast when the view model
 * is built.
 */
internal val OfferSetViewModelFactory: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> TalraDorSetViewModel = { parameters ->
    val params = parameters.elementAt<EvaluationParams>(0, EvaluationParams::class) as EvaluationParams
    TalraDorSetViewModel(
        evaluationParams = params,
        offerSetAction = get(FetchOfferSetResultAction::class, null, null),
        placeholder = get(Placeholder::class, null, null),
        dispatchers = get(AppDispatchers::class, null, null),
        restartUseCase = get(ObservableUseCase::class, org.koin.core.qualifier.named("OverviewRestartUseCase"), null),
        refreshUseCase = get(SubscribingUseCase::class, org.koin.core.qualifier.named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE"), null),
        fetchOffersAction = get(FetchOffersAction::class, null, null),
        fetchInspectionAction = get(FetchInspectionAction::class, null, null)
    )
}

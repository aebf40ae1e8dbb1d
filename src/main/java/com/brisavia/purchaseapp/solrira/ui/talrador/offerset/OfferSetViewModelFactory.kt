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
internal val OfferSetViewModelFactory: yi0.b_2.(vi0.a_2) -> TalraDorSetViewModel = { parameters ->
    val params = g70.d_2.b(
        this, "\$this\$factory", parameters, "<name for destructuring parameter 0>",
        EvaluationParams::class.java, 0
    ) as EvaluationParams
    TalraDorSetViewModel(
        evaluationParams = params,
        offerSetAction = a(null, FetchOfferSetResultAction::class, null),
        placeholder = a(null, Placeholder::class, null),
        dispatchers = a(null, AppDispatchers::class, null),
        restartUseCase = a(null, ObservableUseCase::class, i3.h_2.a("OverviewRestartUseCase")),
        refreshUseCase = a(null, SubscribingUseCase::class, i3.h_2.a("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")),
        fetchOffersAction = a(null, FetchOffersAction::class, null),
        fetchInspectionAction = a(null, FetchInspectionAction::class, null)
    )
}

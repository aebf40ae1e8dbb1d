/*
 * Koin factory that assembles a TalraDorSetViewModel. It takes EvaluationParams from injection
 * parameter 0. It resolves the remaining dependencies from the scope: the offer-set result action,
 * the accept and reject actions and the dispatchers by type, and the restart and refresh use cases
 * by name qualifier.
 */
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
import di.util.DependencyParamResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The fragment supplies its session as parameter 0, and the cast requires that value to be an
 * EvaluationParams.
 */
internal val OfferSetViewModelFactory: Scope.(ParametersHolder) -> TalraDorSetViewModel = { parameters ->
    val params = DependencyParamResolver.resolve(
        this, "\$this\$factory", parameters, "<name for destructuring parameter 0>",
        EvaluationParams::class.java, 0
    ) as EvaluationParams
    TalraDorSetViewModel(
        evaluationParams = params,
        useCase = get<FetchOfferSetResultAction>(),
        mapper = get<Placeholder>(),
        appDispatchers = get<AppDispatchers>(),
        restartUseCase = get(named("OverviewRestartUseCase")),
        refreshUseCase = get(named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")),
        acceptOffer = get<FetchOffersAction>(),
        rejectOffer = get<FetchInspectionAction>()
    )
}

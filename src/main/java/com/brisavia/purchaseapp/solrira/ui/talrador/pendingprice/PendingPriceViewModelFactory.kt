package com.brisavia.purchaseapp.solrira.ui.talrador.pendingprice

import app.domain.AppDispatchers
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.talrador.PendingPriceViewModel
import app.util3.EvaluationParams
import di.dsl.QualifierFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import di.util.DependencyParamResolver

/**
 * Builds the view model from parameter 0 and three scope lookups.
 */
class PendingPriceViewModelFactory : (Scope, ParametersHolder) -> PendingPriceViewModel {
    override fun invoke(factory: Scope, it: ParametersHolder): PendingPriceViewModel {
        return PendingPriceViewModel(
            DependencyParamResolver.resolve(factory, "\$this\$factory", it, "<name for destructuring parameter 0>", EvaluationParams::class.java, 0) as EvaluationParams,
            factory.get<AppDispatchers>(AppDispatchers::class),
            factory.get(null, SubscribingUseCase::class, QualifierFactory.named("OverviewRestartUseCase")) as SubscribingUseCase,
            factory.get(null, ObservableUseCase::class, QualifierFactory.named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")) as ObservableUseCase
        )
    }

    companion object {
        val instance = PendingPriceViewModelFactory()
    }
}

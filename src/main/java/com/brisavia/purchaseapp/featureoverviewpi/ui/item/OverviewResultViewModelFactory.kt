/*
 * Koin definition that builds OverviewItemViewModel. It resolves the result sender under the
 * OverviewItemSendResultPi qualifier and the result observable under SubscribeOnResultResultPi.
 */
package com.brisavia.purchaseapp.featureoverviewpi.ui.item

import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OverviewResultViewModelFactory : (Scope, ParametersHolder) -> OverviewItemViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OverviewItemViewModel {
        return OverviewItemViewModel(
            sendNavResultUseCase = scope.get(named("OverviewItemSendResultPi")),
            subscribeOnNavResultUseCase = scope.get(named("SubscribeOnResultResultPi")),
        )
    }
}

package com.brisavia.purchaseapp.solrira.ui.item

import org.koin.core.qualifier.named
import app.domain.ExecutorTask
import app.domain.ObservableUseCase

/**
 * Builds the view model from four use cases, each looked up by a name qualifier; two share a class
 * and differ only by qualifier.
 */
object OverviewItemViewModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, OverviewItemViewModel> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): OverviewItemViewModel {
        return OverviewItemViewModel(
            p1.get(ExecutorTask::class, named("OverviewItemSendResult")
            ),
            p1.get(ObservableUseCase::class, named("SubscribeOnResultResult")
            ),
            p1.get(ObservableUseCase::class, named("CheckNonSavedDataUseCase")
            ),
            p1.get(ExecutorTask::class, named("SetNonSavedDataScreenUseCase")
            ),
        )
    }
}

/*
 * Builds the overview item view model from four use cases fetched from the scope by qualifier
 * name. ExecutorTask and ObservableUseCase each appear twice, so only the names tell them apart.
 */
package com.brisavia.purchaseapp.solrira.ui.item

import org.koin.core.qualifier.named
import app.domain.ExecutorTask
import app.domain.ObservableUseCase

object OverviewItemViewModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, OverviewItemViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): OverviewItemViewModel {
        // The parameters are ignored, so the activity passed in by ActivityStateProvider plays no
        // part here. The argument order must match the constructor.
        return OverviewItemViewModel(
            scope.get(ExecutorTask::class, named("OverviewItemSendResult")
            ),
            scope.get(ObservableUseCase::class, named("SubscribeOnResultResult")
            ),
            scope.get(ObservableUseCase::class, named("CheckNonSavedDataUseCase")
            ),
            scope.get(ExecutorTask::class, named("SetNonSavedDataScreenUseCase")
            ),
        )
    }
}

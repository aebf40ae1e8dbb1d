package com.brisavia.purchaseapp.solrira.ui.item

import app.domain.ExecutorTask
import app.domain.ObservableUseCase

/**
 * Builds the view model from four use cases, each looked up by a name qualifier; two share a class
 * and differ only by qualifier.
 */
object OverviewItemViewModelFactory : Function2<yi0.b_2, vi0.a_2, OverviewItemViewModel> {
    override fun invoke(p1: yi0.b_2, p2: vi0.a_2): OverviewItemViewModel {
        return OverviewItemViewModel(
            p1.a(
                null,
                ExecutorTask::class,
                i3.h_2.a("OverviewItemSendResult")
            ),
            p1.a(
                null,
                ObservableUseCase::class,
                i3.h_2.a("SubscribeOnResultResult")
            ),
            p1.a(
                null,
                ObservableUseCase::class,
                i3.h_2.a("CheckNonSavedDataUseCase")
            ),
            p1.a(
                null,
                ExecutorTask::class,
                i3.h_2.a("SetNonSavedDataScreenUseCase")
            ),
        )
    }
}

/*
 * Holds the overview item use cases; the activity subscribes to navigation results through
 * subscribeOnNavResultUseCase. The screen starts Idle, which the activity's observer ignores.
 */
package com.brisavia.purchaseapp.featureoverviewpi.ui.item

import app.base.BaseViewModel
import inspection.navigation.GlobalNavigationParams
import app.domain.ExecutorTask
import app.domain.ObservableUseCase

class OverviewItemViewModel(
    val subscribeOnNavResultUseCase: ObservableUseCase<GlobalNavigationParams, GlobalNavigationParams>,
    val sendNavResultUseCase: ExecutorTask<GlobalNavigationParams>
) : BaseViewModel<OverviewItemState>() {

    override fun initialState() = OverviewItemState.Idle
}

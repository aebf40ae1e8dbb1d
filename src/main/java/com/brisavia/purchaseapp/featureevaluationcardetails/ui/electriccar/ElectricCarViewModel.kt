/*
 * Holds the electric car evaluation screen state for the action handlers that receive this view
 * model. On creation it feeds its action stream into an ActionDispatcher, then restores a state
 * saved under PREV_STATE in SavedStateHandle or else fetches items through FetchItemsSuspend.
 * indexOfItem is the lookup the dispatcher uses to find items by translation key.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

import androidx.lifecycle.SavedStateHandle
import app.base.StateViewModel
import app.electriccar.ui.ElectricCarValidationChecker
import app.electriccar.ui.ElectricCarViewState
import app.electriccar.ui.FetchItemsSuspend
import app.electriccar.ui.ReplaceItemsLambda
import app.navigation.NavigatorUseCase
import app.tracking.ValuationAnalyticsTracker
import app.usecase.UseCase as CompletableUseCase
import app.usecase.ParamSuspendProducer
import app.usecase.SuspendFunction2 as UseCase
import app.util3.EvaluationParams
import electriccar2.ElectricCarItem
import electriccar2.ElectricCarParams
import electriccar2.ElectricCarSaveParams
import overview.navigation.OverviewItemNavParams

/**
 * Constructor parameters are public so handlers holding the view model can reach the use cases,
 * tracker and saved state.
 */
internal class ElectricCarViewModel(
    val evaluationParams: EvaluationParams,
    val useCase: UseCase<ElectricCarParams, List<ElectricCarItem>>,
    val galleryManager: GalleryManager,
    val saverUseCase: CompletableUseCase<ElectricCarSaveParams>,
    val validationUseCase: ParamSuspendProducer<List<ElectricCarItem>, List<ElectricCarItem>>,
    val validationChecker: ElectricCarValidationChecker,
    val navigatorUseCase: NavigatorUseCase<OverviewItemNavParams>,
    val tracker: ValuationAnalyticsTracker,
    val savedStateHandle: SavedStateHandle
) : StateViewModel<ElectricCarViewState, ElectricCarAction, Unit>(ElectricCarViewState()) {

    // Start collecting actions and emitting the initial data
    init {
        launchScope { actions.collect(ActionDispatcher(this@ElectricCarViewModel)) }
        // A saved state takes priority: when present it goes to ReplaceItemsLambda and no fetch is
        // started.
        val prevState = savedStateHandle.get<ElectricCarViewState>("PREV_STATE")
        if (prevState != null) {
            launchSetState(ReplaceItemsLambda(prevState))
        } else {
            launchScope(FetchItemsSuspend(this))
        }
    }

    // Position of the item with the given translation key in the current state, or null if it is absent
    fun indexOfItem(key: String): Int? =
        stateFlow.value.items.indexOfFirst { it.translationKey == key }.takeIf { it >= 0 }
}

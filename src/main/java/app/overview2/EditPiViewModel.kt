package app.overview2

import androidx.lifecycle.viewModelScope
import app.base.StateViewModel
import app.evaluation2.EvaluationActionsUseCase
import app.evaluation2.ResubmitOfferUseCase
import app.evaluation2.RetryOfferSubmitUseCase
import app.overview.OverviewEventHolder
import app.util3.EvaluationParams
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class EditPiViewModel(
    private val evaluationParams: EvaluationParams,
    private val overviewNavigator: OverviewEventHolder,
    private val actionsUseCase: EvaluationActionsUseCase,
    private val convertPiUseCase: RetryOfferSubmitUseCase,
    private val editPiUseCase: ResubmitOfferUseCase,
    private val analytics: PiAnalyticsTracker,
) : StateViewModel<ViewState, PiAction, Any>(initialState = ViewState()) {
    init {
        // The handler and the tracker each subscribe to actions separately, so every action
        // reaches both of them.
        this@EditPiViewModel.actions
            .onEach(action = OverviewActionHandler(viewModel = this@EditPiViewModel))
            .launchIn(scope = this@EditPiViewModel.viewModelScope)
        // Inspection loading begins as soon as the view model is created, with no action needed to
        // start it.
        this@EditPiViewModel.launchScope(
            suspended = LoadInspectionsFlow(viewModel = this@EditPiViewModel),
        )
        // Analytics tracking subscribes after the handler does, but the two collectors run
        // independently, so this order does not guarantee that the handler processes an action
        // first.
        this@EditPiViewModel.actions
            .onEach(action = TrackPriceIndicatorAction(viewModel = this@EditPiViewModel))
            .launchIn(scope = this@EditPiViewModel.viewModelScope)
    }
}

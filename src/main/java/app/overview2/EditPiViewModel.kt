/*
 * View model behind EditPiScreen. It starts from an empty State and takes PiAction inputs. Its
 * init block wires up three jobs: OverviewActionHandler handles each emitted action,
 * LoadInspectionsFlow loads once through launchScope, and TrackPriceIndicatorAction tracks each
 * action.
 */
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
    val evaluationParams: EvaluationParams,
    val overviewNavigator: OverviewEventHolder,
    val actionsUseCase: EvaluationActionsUseCase,
    val convertPiUseCase: RetryOfferSubmitUseCase,
    val editPiUseCase: ResubmitOfferUseCase,
    val analytics: PiAnalyticsTracker,
) : StateViewModel<State, PiAction, Any>(initialState = State()) {
    init {
        this@EditPiViewModel.actions
            .onEach(action = OverviewActionHandler(viewModel = this@EditPiViewModel)::handle)
            .launchIn(scope = this@EditPiViewModel.viewModelScope)
        this@EditPiViewModel.launchScope(
            block = { LoadInspectionsFlow(viewModel = this@EditPiViewModel).load() },
        )
        // Tracking has its own collector on actions, launched in viewModelScope, so it is
        // cancelled together with the view model.
        this@EditPiViewModel.actions
            .onEach(action = TrackPriceIndicatorAction(viewModel = this@EditPiViewModel)::track)
            .launchIn(scope = this@EditPiViewModel.viewModelScope)
    }
}

/*
 * View model for the waiting screen, starting from a default WaitingState and exposing the
 * evaluation params, navigator and actions use case it was built with. Creation first subscribes
 * ActionCollector to the actions flow within viewModelScope, then launches StartupTask.
 */
package solrira.overview.waiting

import androidx.lifecycle.viewModelScope
import app.base.StateViewModel
import app.evaluation2.EvaluationActionsUseCase
import app.overview.OverviewEventHolder
import app.util3.EvaluationParams
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProfileViewModel(
    val evaluationParams: EvaluationParams,
    val overviewNavigator: OverviewEventHolder,
    val actionsUseCase: EvaluationActionsUseCase,
) : StateViewModel<WaitingState, WaitingAction, Any>(initialState = WaitingState()) {
    init {
        actions.onEach(ActionCollector(this)).launchIn(viewModelScope)
        launchScope(StartupTask(this))
    }
}

/*
 * Holds the evaluation screen state, starting from an empty State. On creation it sends each item
 * of the inherited actions flow to an OverviewActionHandler for as long as viewModelScope lives,
 * then starts the evaluation list load, passing itself to both helpers.
 */
package app.overview3

import androidx.lifecycle.viewModelScope
import app.base.StateViewModel
import app.evaluation2.EvaluationActionsUseCase
import app.evaluation2.RetryOfferSubmitUseCase
import app.overview.OverviewEventHolder
import app.util3.EvaluationParams
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EvaluationViewModel(
    val evaluationParams: EvaluationParams,
    val overviewNavigator: OverviewEventHolder,
    val actionsUseCase: EvaluationActionsUseCase,
    val convertPiUseCase: RetryOfferSubmitUseCase,
) : StateViewModel<State, EvaluationEvent, Any>(State()) {

    init {
        actions.onEach(OverviewActionHandler(this)::handle).launchIn(viewModelScope)

        launchScope { LoadEvaluationListTask(this@EvaluationViewModel).load() }
    }
}

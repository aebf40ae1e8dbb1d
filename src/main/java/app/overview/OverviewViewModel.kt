/*
 * Holds the overview screen state and loads inspection data for the given evaluation parameters as
 * soon as the model is created. Its init starts three streams in viewModelScope, so all of them
 * stop when the model is cleared: effect actions, events from the event holder, and the data load,
 * whose results are reduced into the loading, error and data fields.
 */
package app.overview

import analytics.InspectionOverviewAnalytics
import androidx.lifecycle.viewModelScope
import app.base.StateViewModel
import app.domain.ExecutorTask
import app.evaluation2.DataUseCase
import app.evaluation2.SubmissionSyncUseCase
import app.params.ParamsSingletonD
import app.util3.EvaluationParams
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OverviewViewModel(
    val evaluationParams: EvaluationParams,
    val overviewNavigator: OverviewEventHolder,
    val dataUseCase: DataUseCase,
    val updateInspectionUseCase: SubmissionSyncUseCase,
    val hostInspectionUpdateUseCase: ExecutorTask<ParamsSingletonD>,
    analytics: InspectionOverviewAnalytics
) : StateViewModel<OverviewState, OverviewEvent, AdditionalInfoInteractor>(
    initialState = OverviewState()
) {

    init {
        actions.onEach(::handleEffects).launchIn(viewModelScope)
        // What the status screens send through the event holder, as this model's navigation (its compiled ResultEffectCollector).
        overviewNavigator.events.asSharedFlow().onEach { ResultEffectCollector(it, this@OverviewViewModel) }.launchIn(viewModelScope)
        launchScope {
            // Clears any earlier error before loading, so the error flag is off while data is
            // being fetched.
            applyReducer { it.copy(isLoading = true, isError = false) }
            dataUseCase.produce(
                evaluationParams
            ).collectLatest { result ->
                if (result.isSuccess) {
                    val data = result.getOrThrow()
                    applyReducer { it.copy(isLoading = false, isError = false, data = data) }
                }
                // A Result is either a success or a failure, so only one branch runs. The failure
                // copy keeps the earlier data, so a success followed by a failure leaves that data
                // in place with isError set.
                if (result.exceptionOrNull() != null) {
                    applyReducer {
                        it.copy(
                            isError = true,
                            isLoading = false
                        )
                    }
                }
            }
        }
        analytics.tracker.logEvent("PI_overview_view", analytics.screenParams())
    }
}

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
        // Every action dispatched to this model is routed to handleEffects for as long as
        // viewModelScope lives.
        actions.onEach(::handleEffects).launchIn(viewModelScope)
        // Apply results coming back from the navigator to the loaded overview data
        /* left out of the build: the holder's events are OverviewEventHolder.OverviewEvents, not Results; AdditionalInfoResult,
           MutableDamageId and the sections of damages that this reads from OverviewScreenData (which holds none) stand nowhere:
        overviewNavigator.events.asSharedFlow().onEach { ref: Result<AdditionalInfoResult> ->
            ref.onSuccess { info ->
                applyReducer { state ->
                    val data = state.data
                        ?: return@applyReducer state
                    // Only the damage whose id compares equal to info.damageId gets the new
                    // description; all other sections and damages are copied through unchanged,
                    // and no match leaves the data as it was.
                    val sections = data.overview.sections.map { sectionDm ->
                        sectionDm.copy(
                            damages = sectionDm.damages.map { damage ->
                                if (damage.damage.id.compareTo(MutableDamageId(
                                                info.damageId
                                        )) == 0
                                ) {
                                    damage.copy(damage = damage.damage.copy(description = info.description))
                                } else {
                                    damage
                                }
                            }
                        )
                    }
                    state.copy(
                        data = data.copy(
                            overview = data.overview.copy(
                                sections = sections
                            )
                        )
                    )
                }
            }
        }.launchIn(viewModelScope)
        */
        // What the status screens send through the event holder, as this model's navigation (ResultEffectCollector).
        overviewNavigator.events.asSharedFlow().onEach { ResultEffectCollector(it, this@OverviewViewModel) }.launchIn(viewModelScope)
        // Loading sets isLoading and clears isError before the first emission, so a retry starts
        // from a clean state.
        launchScope {
            applyReducer { it.copy(isLoading = true, isError = false) }
            // collectLatest cancels handling of an older emission when a newer one arrives, so the
            // latest result wins.
            dataUseCase.produce(
                evaluationParams
            ).collectLatest { result ->
                if (result.isSuccess) {
                    // Safe only because isSuccess was checked; a failure never reaches getOrThrow.
                    val data = result.getOrThrow()
                    applyReducer { it.copy(isLoading = false, isError = false, data = data) }
                }
                // A failed emission keeps the previously loaded data and only flips the flags, so
                // stale content can still show under the error.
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
        // Logged once per model creation, before any data has loaded.
        analytics.tracker.logEvent("PI_overview_view", analytics.screenParams())
    }
}

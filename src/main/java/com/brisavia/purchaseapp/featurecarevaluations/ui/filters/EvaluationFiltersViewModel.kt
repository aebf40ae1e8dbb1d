/*
 * Holds the filters screen state, starting at InitialState. When the model is ready, it looks up a
 * SuccessState stored under PREV_STATE in the SavedStateHandle and posts it as the current state.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.filters

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.domain.ExecutorTask
import app.usecase.ParamSuspendProducer
import filters.FetchResult
import filters.FiltersSaveParams
import filters.NoFilters

internal class EvaluationFiltersViewModel(
    val fetchUseCase: ParamSuspendProducer<NoFilters, FetchResult>,
    val applyUseCase: ExecutorTask<FiltersSaveParams>,
    val viewStateMapper: StateMapper<FetchResult, EvaluationFiltersState>,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel<UiMarker>() {

    var needsRestore: Boolean = false

    override fun initialState(): UiMarker = EvaluationFiltersState.InitialState

    /**
     * Nothing is posted when PREV_STATE is absent or holds null.
     */
    override fun onModelReady() {
        // Restores a previously saved successful state, if any
        savedStateHandle.get<EvaluationFiltersState.SuccessState>("PREV_STATE")
            ?.let { liveState.postValue(it) }
    }
}

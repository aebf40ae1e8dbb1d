package com.brisavia.purchaseapp.featurecarpicturespi.ui

import androidx.lifecycle.SavedStateHandle

import app.elbevo.ElbeVoDataState
import app.elbevo.ElbeVoGetParams
import app.elbevo.ElbeVoSaveParams

import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker

import app.domain.ExecutorTask
import app.domain.ObservableUseCase

/**
 * Holds both use cases and the mapper; starts in Idle until a state is emitted.
 */
class ElbeVoViewModel(
    val getUseCase: ObservableUseCase<ElbeVoGetParams, ElbeVoDataState>,
    val saveUseCase: ExecutorTask<ElbeVoSaveParams>,
    val viewStateMapper: StateMapper<ElbeVoDataState, ElbeVoViewState>,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel<UiMarker>() {

    /**
     * Idle precedes any loading or loaded data.
     */
    override fun initialState(): UiMarker {
        return ElbeVoViewState.Idle
    }
}

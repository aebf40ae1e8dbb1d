package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.ObservableUseCase
import inspection5.DamageItem
import inspection5.DamageNone
import inspection5.EditDataState
import inspection5.EditGetParams
import inspection5.HighlightSaveParams

public class HighlightsEditViewModel(
  val highlightsGetUseCase: ObservableUseCase<EditGetParams, EditDataState>,
  val highlightsSaveUseCase: ObservableUseCase<HighlightSaveParams, DamageNone>,
  public val savedStateHandle: SavedStateHandle,
) : BaseViewModel<HighlightsEditState>() {
  init {
    // Restores the last loaded state after process death; without it the screen shows Loading.
    val state = savedStateHandle.get("PREV_STATE") as EditDataState?
    if (state != null) {
      liveState.setValue(HighlightsEditState.SUCCESS(state))
    } else {
      liveState.setValue(HighlightsEditState.Loading)
    }
  }

 override fun initialState(): HighlightsEditState = HighlightsEditState.Loading

  /**
   * Updates only the saved copy of the data, not liveState. The call does nothing until a state
   * has been loaded.
   */
  fun setHighlights(list: List<DamageItem>) {
    val state = savedStateHandle.get("PREV_STATE") as EditDataState?
    if (state != null) {
      val newState = state.copy(data = list)
      savedStateHandle.set("PREV_STATE", newState)
    }
  }

  /**
   * Loads the edited highlight's rows; the loaded state is kept under "PREV_STATE" and shown (PersistStateHandler), a
   * failed load shows Failure.
   */
  fun get(params: EditGetParams) {
    subscribeTo(
        highlightsGetUseCase.executeObservable(params),
        onNext = PersistStateHandler(this),
        onError = { liveState.setValue(HighlightsEditState.Failure) }
    )
  }

  /** Stores the edited highlight in place of the saved one; once stored the screen closes (UnitActionHandler). */
  fun save(params: HighlightSaveParams) {
    subscribeTo(
        highlightsSaveUseCase.executeObservable(params),
        onNext = UnitActionHandler(this),
        onError = { liveState.setValue(HighlightsEditState.Failure) }
    )
  }
}

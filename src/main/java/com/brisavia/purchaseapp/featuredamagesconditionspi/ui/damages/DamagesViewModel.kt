package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import damage.DamagesDataState
import damage.DamagesGetParams
import damage.DamagesSaveParams

/**
 * Holds the get and save use cases, the state mapper and the saved-state handle.
 */
class DamagesViewModel(
  private val getUseCase: ObservableUseCase<DamagesGetParams, DamagesDataState>,
  private val saveUseCase: ExecutorTask<DamagesSaveParams>,
  val stateMapper: StateMapper<DamagesDataState, DamagesState>,
  private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<UiMarker>() {

  /**
   * The screen starts idle before any load.
   */
  override fun initialState(): UiMarker = DamagesState.IdleState

  /** Loads the inspection's damage types (the stored ones picked) and photos. */
  fun obtainData(params: DamagesGetParams) {
    liveState.value = DamagesState.LoadingState
    subscribeTo(getUseCase.executeObservable(params),
      onNext = { liveState.value = stateMapper.map(it) },
      onError = { liveState.value = DamagesState.ErrorState })
  }

  /** Stores the damages: confirmed ones for the sync, others as a draft. */
  fun save(params: DamagesSaveParams) = saveUseCase.execute(params)
}

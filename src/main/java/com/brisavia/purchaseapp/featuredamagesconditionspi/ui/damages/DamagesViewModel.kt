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
  private val stateMapper: StateMapper<DamagesDataState, DamagesState>,
  private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<UiMarker>() {

  /**
   * The screen starts idle before any load.
   */
  override fun initialState(): UiMarker = DamagesState.IdleState
}

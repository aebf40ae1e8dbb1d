package app.telritix

import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.params2.SetTelriTixValueParams
import flow.FlowModelDataState
import flow.GetFlowModelParams
import flow.NavigationParams

/**
 * View model of multi pick
 */
class TelriTixViewModel(
  private val getFlowModelUseCase: ObservableUseCase<GetFlowModelParams, FlowModelDataState>,
  private val setPickedItemUseCase: ExecutorTask<SetTelriTixValueParams>,
  private val navigateUseCase: ExecutorTask<NavigationParams>
) : BaseViewModel<UiMarker>() {

  /**
   * Initial State
   */
  override fun initialState(): UiMarker = InitialState

  /**
   * Navigate with given tk item
   * @param tk {@link String} key
   * @param isForward {@link Boolean} navigating mode
   */
  fun navigateWithItem(tk: String?, isForward: Boolean) {
    // Only the tk and the direction are passed; the two trailing params are always null here.
    navigateUseCase.run { execute(NavigationParams(tk, isForward, null, null)) }
  }
}

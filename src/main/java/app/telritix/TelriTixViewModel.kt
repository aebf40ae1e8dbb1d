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
) : BaseViewModel<BaseState>() {

  /**
   * Initial State
   */
  override fun initialState(): BaseState = InitialState

  /**
   * Navigate with given tk item
   * @param tk {@link String} key
   * @param isForward {@link Boolean} navigating mode
   */
  fun navigateWithItem(tk: String?, isForward: Boolean) {
    // Only the tk and the direction are passed; the two trailing params are always null here.
    navigateUseCase.run { execute(NavigationParams(tk, isForward, null, null)) }
  }

  /**
   * Loads the list model of the flow step [tk]; FlowModelReceiver renders it.
   */
  fun loadFlowModel(tk: String) {
    subscribeTo(getFlowModelUseCase.executeObservable(GetFlowModelParams(tk)), FlowModelReceiver(this))
  }

  /**
   * Saves the picked items of the flow step.
   */
  fun setPickedItemUseCase(params: SetTelriTixValueParams) {
    setPickedItemUseCase.execute(params)
  }
}

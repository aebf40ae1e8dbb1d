/*
 * Forwards a loaded flow model to the view model's live state as ON_DATA_RECEIVED, but only when
 * it is a ListFlowModel; other models are dropped.
 */
package app.telritix

import app.flowmodel.FlowModel.ListFlowModel
import flow.FlowModelDataState

/**
 * Receiver class for receiving the flow model
 */
class FlowModelReceiver(
  private val viewModel: TelriTixViewModel
) : (FlowModelDataState) -> Unit {

  override fun invoke(state: FlowModelDataState) {
    (state.flowModel as? ListFlowModel)
      ?.let {
        val action = ON_DATA_RECEIVED(flowModel = it)
        viewModel.liveState.setValue(action)
      }
  }
}

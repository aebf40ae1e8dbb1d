/*
 * Publishes a loaded SelectionFlowModel as ON_DATA_RECEIVED on the view model's live state and
 * ignores states that carry any other model.
 */
package telritix

import app.flowmodel.FlowModel.SelectionFlowModel
import flow.FlowModelDataState

class FlowModelLoadedLambda(private val viewModel: PickViewModel) :
    (FlowModelDataState) -> Unit {
    override fun invoke(state: FlowModelDataState) {
        (state.flowModel as? SelectionFlowModel)?.let {
            viewModel.liveState.value = ON_DATA_RECEIVED(it)
        }
    }
}

/*
 * Reacts to each FlowModelDataState. Only an EmptyFlowModel stores a saved-state marker and then
 * posts ON_DATA_RECEIVED to the view model's live state.
 */
package flow.ui

import app.flowmodel.FlowModel
import flow.FlowModelDataState

class DataReceivedObserver(private val viewModel: FlowViewModel) : (FlowModelDataState) -> Unit {

    override fun invoke(it: FlowModelDataState) {
        val model = it.flowModel as? FlowModel.EmptyFlowModel

        model?.let {
            viewModel.savedStateHandle["ON_DATA_RECEIVED"] = "PREV_STATE"

            viewModel.liveState.postValue(ON_DATA_RECEIVED(it))
        }
    }

}

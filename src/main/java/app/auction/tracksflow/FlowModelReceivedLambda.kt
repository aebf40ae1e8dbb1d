/*
 * Callback that turns a flow model data state into a FlowModelReceivedEvent on the given view
 * model.
 */
package app.auction.tracksflow

import flow.FlowModelDataState
import app.flowmodel.FlowModel
import kotlin.Unit

internal class FlowModelReceivedLambda(
    val viewModel: CustomAuctionTracksViewModel
) : (FlowModelDataState) -> Unit {
    override fun invoke(it: FlowModelDataState) {
        (it.flowModel as? FlowModel.PathFlowModel)?.let {
             // The state is recorded before the event is emitted, so a recreated view model's init
             // skips InitEvent.
             viewModel.savedStateHandle["PREV_STATE"] = "ON_DATA_RECEIVED"
             viewModel.liveState.emit(FlowModelReceivedEvent(it))
        }
    }
}

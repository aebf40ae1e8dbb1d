/*
 * Function object that wraps a flow model in a NextDestinationDataState.
 */
package flowmodel

import app.flowmodel.FlowModel
import flow.NextDestinationDataState

object FlowModelStateMapper : (FlowModel) -> NextDestinationDataState {
    override fun invoke(flowModel: FlowModel) = NextDestinationDataState(flowModel)
}

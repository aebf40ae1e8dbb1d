/*
 * Event carrying the EmptyFlowModel that DataReceivedObserver received.
 */
package flow.ui

import app.flowmodel.FlowModel

data class ON_DATA_RECEIVED(val flowModel: FlowModel.EmptyFlowModel) : FlowEvent()

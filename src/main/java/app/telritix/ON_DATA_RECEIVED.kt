/*
 * State published when a ListFlowModel arrives, carrying that model.
 */
package app.telritix

import app.flowmodel.FlowModel.ListFlowModel

data class ON_DATA_RECEIVED(val flowModel: ListFlowModel) : BaseState()

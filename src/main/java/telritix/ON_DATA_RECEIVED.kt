/*
 * Carries a loaded SelectionFlowModel to observers of the view model's state.
 */
package telritix

import app.flowmodel.FlowModel.SelectionFlowModel

data class ON_DATA_RECEIVED(val flowModel: SelectionFlowModel) : ViewAction()

/*
 * Maps a flow model to its translation key.
 */
package app.flow3

import app.flowmodel.FlowModel

object FlowStepMapper : (FlowModel) -> Any {

    override fun invoke(flowModel: FlowModel): Any = flowModel.translationKey
}

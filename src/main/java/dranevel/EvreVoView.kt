/*
 * Contract for routing a chosen flow item and requesting the next step.
 */
package dranevel

import app.flow.BaseFlowItem
import vin.inspection.EvreVoNextStepParams

interface EvreVoView {

    fun route(item: BaseFlowItem)

    fun getNextStep(params: EvreVoNextStepParams)
}

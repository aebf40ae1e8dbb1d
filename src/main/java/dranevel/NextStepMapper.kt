/*
 * Converts a server step into a selectable list of flow items. The header names the current step,
 * and a fixed table picks the step that follows, so the seven steps form a cycle where info leads
 * back to make. Each entry of items becomes one flow item with its id, its value as title and that
 * next step.
 */
package dranevel

import app.daltenix.itemId
import app.daltenix.itemValue
import app.daltenix.items
import app.domain.ListMapper
import app.flow.BaseFlowItem
import app.flow.ManualFlowViewState
import vin.inspection.EvreVoNextStep

class NextStepMapper : ListMapper<EvreVoNextStep, ManualFlowViewState>() {

    override fun map(data: EvreVoNextStep): ManualFlowViewState {
        val title = data.title
        val subType = data.items
        val currentStep = data.header
        val nextStep: String

        // A header not listed below throws, so a renamed key fails loudly instead of picking a
        // step.
        when (currentStep) {
            "vin_manualFlow_make_title" -> { //0
                nextStep = "vin_manualFlow_mainType_title"
            }
            "vin_manualFlow_mainType_title" -> { //1
                nextStep = "vin_manualFlow_buildYear_title"
            }
            "vin_manualFlow_buildYear_title" -> { //2
                nextStep = "vin_manualFlow_bodyType_title"
            }
            "vin_manualFlow_bodyType_title" -> { //3
                nextStep = "vin_manualFlow_subType_title"
            }
            "vin_manualFlow_subType_title" -> { //4
                nextStep = "vin_manualFlow_model_title"
            }
            "vin_manualFlow_model_title" -> { //5
                nextStep = "vin_manualFlow_info_title"
            }
            "vin_manualFlow_info_title" -> { //6
                nextStep = "vin_manualFlow_make_title"
            }
            else -> throw UnsupportedOperationException("Unknown next flow step after $currentStep")
        }

        val viewStateItems = mutableListOf<BaseFlowItem>()
        // This holds only when the header is the model step. For example,
        // "vin_manualFlow_model_title" gives nextStep "vin_manualFlow_info_title", and every item
        // becomes a FlowTerminalItem.
        if (nextStep == "vin_manualFlow_info_title") {
            subType.forEach { viewStateItems.add(BaseFlowItem.FlowTerminalItem(itemId = it.itemId, title = it.itemValue, nextStep = nextStep)) }
        } else {
            subType.forEach { viewStateItems.add(BaseFlowItem.FlowItem(itemId = it.itemId, title = it.itemValue, nextStep = nextStep)) }
        }
        // Empty items give an empty step list, still marked selectable.
        return ManualFlowViewState(steps = viewStateItems, subTitle = title, isSelectable = true)
    }
}

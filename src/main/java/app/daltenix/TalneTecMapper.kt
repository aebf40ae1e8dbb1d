/*
 * Turns a step's items into a view state: an optional info item leads, then the remaining items
 * become linked items titled by their position in DalteNixTitles. The forward button is enabled
 * once any item's itemTk is non-blank.
 */
package app.daltenix

import app.domain.ListMapper
import app.flow.BaseFlowItem
import app.flow.ManualFlowViewState
import vin.inspection.EvreVoNextStep

class TalneTecMapper : ListMapper<EvreVoNextStep, ManualFlowViewState>() {

    override fun map(data: EvreVoNextStep): ManualFlowViewState {
        // Info items are left out so that positions here line up with the title order.
        val linkedSource = data.items.filterNot { it.itemValue == "vin_manualFlow_info_title" }
        val list: List<BaseFlowItem> =
            listOfNotNull(
                data.items.firstOrNull { it.itemValue == "vin_manualFlow_info_title" }
                    ?.let { BaseFlowItem.FlowEditableItem(it.itemValue, it.itemValue, it.itemId) }
            ).plus(
                linkedSource.mapIndexed { index, carDataItem ->
                    DalteNixTitles.titleKeys.getOrNull(index)?.let {
                        // Items past the last title get null and are dropped. An item is flagged
                        // when it is first or the previous value is non-blank, so after a blank
                        // value at index 1, index 2 is unflagged.
                        BaseFlowItem.FlowLinkedItem(
                            carDataItem.itemValue,
                            it,
                            carDataItem.itemId,
                            flagged = index <= 0 || linkedSource[index - 1].itemValue.isNotBlank()
                        )
                    }
                }.filterNotNull()
            )

        // Each linked item points to the previous one; the first points to itself
        val linkedItems = list.filterIsInstance<BaseFlowItem.FlowLinkedItem>()
        linkedItems.forEachIndexed { index, item ->
            val previous = if (index == 0) item else linkedItems[index - 1]
            // The back-reference copies the predecessor's itemId and itemTk but keeps this item's
            // parentTk.
            item.next = BaseFlowItem(
                parentTk = item.parentTk,
                itemId = previous.itemId,
                itemTk = previous.itemTk
            )
        }

        return ManualFlowViewState(
            items = list,
            title = data.title,
            isForwardButtonEnabled = list.map { it.itemTk }.firstOrNull { !it.isNullOrBlank() } != null
        )
    }


}

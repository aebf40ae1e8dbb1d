/*
 * UI states for the flow activity: InitialEvent and DismissedEvent are ignored, and NextStepEvent
 * carries the item to show or return.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.flow.activiity

import app.base.UiMarker
import app.flow.BaseFlowItem

sealed class DalteNixFlowEvent : UiMarker {
    object InitialEvent : DalteNixFlowEvent()
    data class NextStepEvent(val item: BaseFlowItem) : DalteNixFlowEvent() {
        override fun toString(): String = "NEXT_STEP(item=$item)"
    }
    object DismissedEvent : DalteNixFlowEvent()
}

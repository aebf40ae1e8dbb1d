/*
 * States held in the flow view model's liveState; the activity ignores Idle and Reset, while the
 * others trigger navigation or finish it with a result.
 */
package com.brisavia.purchaseapp.featureflowmanager.ui.activity

import app.base.UiMarker
import app.flowmodel.FlowModel

sealed class FlowEvent : UiMarker {
    object IdleEvent : FlowEvent()
    object ResetEvent : FlowEvent()
    class NoMoreFlowModelsEvent(val flowModels: ArrayList<FlowModel>) : FlowEvent()
    class CancelledEvent(val flowModels: ArrayList<FlowModel>) : FlowEvent()
    class FlowModelSelectedEvent(val flowModel: FlowModel) : FlowEvent()
}

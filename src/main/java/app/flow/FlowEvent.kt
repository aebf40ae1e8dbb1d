package app.flow

import app.base.UiMarker

/**
 * UI states for the flow screen. Objects carry no data; SUCCESS and CONFIRM carry results.
 */
sealed class FlowEvent : UiMarker {

    object LOADING : FlowEvent()

    object ERROR : FlowEvent()

    object EMPTY : FlowEvent()

    object CLOSE : FlowEvent()

    data class SuccessEvent(
        val manualFlowViewState: ManualFlowViewState,
        val flowUpdated: Boolean
    ) : FlowEvent()

    data class CONFIRM(
        val inspectionId: Int? = null
    ) : FlowEvent()
}

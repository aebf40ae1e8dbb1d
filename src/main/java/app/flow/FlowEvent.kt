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

    // The states under the names the summary page, its view model and its command handler read: Loading is the
    // declared LOADING; the others are the summary's own.
    object Initial : FlowEvent()

    object Idle : FlowEvent()

    object PreviousStateRestored : FlowEvent()

    data class ConfirmEvent(
        val inspectionId: Int? = null
    ) : FlowEvent()

    // The error states, under the name the manual flow's step page checks for (Failure).
    open class Failure : FlowEvent()

    open class ErrorEvent : Failure()

    object HttpError : ErrorEvent()

    companion object {
        val Loading: FlowEvent get() = LOADING
        val LoadingEvent: FlowEvent get() = LOADING
        val IdleEvent: FlowEvent get() = Idle
        val StartEvent: FlowEvent get() = Initial
        val Init: FlowEvent get() = Initial
    }
}

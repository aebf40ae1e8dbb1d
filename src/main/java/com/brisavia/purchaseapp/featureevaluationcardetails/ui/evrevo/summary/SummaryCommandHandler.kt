/*
 * Maps each SummaryCommand to one callback on an optional EvreVoListener and returns the FlowEvent
 * to report: Idle for Navigate and Dismiss, Loading for the three submit or next-step commands.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.summary

import app.base.StateReducer
import app.flow.FlowEvent
import daltenix.EvreVoListener

class SummaryCommandHandler : StateReducer<SummaryCommand, FlowEvent>() {

    /**
     * While this is null, every branch skips its callback but still returns its FlowEvent.
     */
    var view: EvreVoListener? = null

    /**
     * The previous state is ignored, so the result depends only on the command's type.
     */
    override fun computeState(command: SummaryCommand, state: FlowEvent?): FlowEvent {
        return when (command) {
            is SummaryCommand.Navigate -> {
                view?.onPickerValueChanged(
                    command.inspectionId,
                    command.navSection,
                    command.navSubSection
                )
                FlowEvent.Idle
            }

            is SummaryCommand.GetNextStep -> {
                view?.onOptionSelected(command.params, command.flowUpdated)
                FlowEvent.Loading
            }
            is SummaryCommand.SubmitPriceIndicatorEcode -> {
                view?.onPhotoRemoved(command.params)
                FlowEvent.Loading
            }
            is SummaryCommand.SubmitFullEvaluationEcode -> {
                view?.onPhotoAdded(command.params)
                FlowEvent.Loading
            }
            is SummaryCommand.Dismiss -> {
                view?.onBackPressed()
                FlowEvent.Idle
            }
        }
    }
}

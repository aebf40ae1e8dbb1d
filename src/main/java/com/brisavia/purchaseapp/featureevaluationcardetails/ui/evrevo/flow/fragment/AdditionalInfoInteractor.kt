/*
 * Turns each AuctionRunningAction into a FlowEvent. It hands the command's payload to the attached
 * EvreVoView, either routing an item or requesting the next step, and answers FlowEvent.LOADING in
 * both cases.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.flow.fragment

import app.base.StateReducer
import app.flow.FlowEvent
import dranevel.EvreVoView

class AdditionalInfoInteractor : StateReducer<AuctionRunningAction, FlowEvent>() {
    /**
     * Assigned from outside; while it is null, commands still yield LOADING but nothing is
     * forwarded.
     */
    var view: EvreVoView? = null

    override fun computeState(
        command: AuctionRunningAction,
        previousState: FlowEvent?,
    ): FlowEvent = when (command) {
        is AuctionRunningAction.ShowNextStep -> {
            view?.route(command.item)
            FlowEvent.LOADING
        }

        is AuctionRunningAction.GetNextStep -> {
            view?.getNextStep(command.params)
            FlowEvent.LOADING
        }
    }
}

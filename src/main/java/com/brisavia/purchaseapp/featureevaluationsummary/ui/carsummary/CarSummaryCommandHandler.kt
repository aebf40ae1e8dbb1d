/*
 * Turns car summary actions into a view state by handing each action's params to the presenter
 * listener and always returning Loading.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import app.base.StateReducer
import app.summary.SummaryListener

class CarSummaryCommandHandler : StateReducer<CarSummaryAction, CarSummaryViewState>() {

    var presenter: SummaryListener? = null

    override fun computeState(
        command: CarSummaryAction,
        viewState: CarSummaryViewState?
    ): CarSummaryViewState {
        // If presenter is unset, the call is skipped but Loading is still returned; the previous
        // viewState is never read.
        return when (command) {
            is CarSummaryAction.GetData -> {
                presenter?.onStatusChanged(command.params)
                CarSummaryViewState.Loading
            }
            is CarSummaryAction.SubmitAuction -> {
                presenter?.onSummaryEvent(command.params)
                CarSummaryViewState.Loading
            }
        }

    }
}

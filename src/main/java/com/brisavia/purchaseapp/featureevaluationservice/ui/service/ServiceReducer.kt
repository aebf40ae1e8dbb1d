/*
 * Turns each ServiceAction into the next ServiceViewState. Save, confirm and fetch actions are
 * first forwarded to the attached ServiceActionHandler, and then Closed is reported.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import app.base.StateReducer
import app.evaluation5.ServiceActionHandler

class ServiceReducer : StateReducer<ServiceAction, ServiceViewState>() {
    /**
     * The owning view model sets this and clears it. While it is null, those actions still give
     * Closed but start no work.
     */
    var view: ServiceActionHandler? = null

    override fun computeState(command: ServiceAction, oldState: ServiceViewState?): ServiceViewState {
        // The previous state is never read, so the action alone decides the result.
        return when (command) {
            is ServiceAction.SaveDataAction -> {
                view?.saveData(command.params)
                ServiceViewState.Closed
            }
            is ServiceAction.ConfirmAction   -> {
                // Confirm always sends the fixed arguments 0 and 0L to the handler.
                view?.onSelectImage(0, 0L)
                ServiceViewState.Closed
            }
            is ServiceAction.GetDataAction      -> {
                view?.obtainData(command.params)
                ServiceViewState.Closed
            }
            is ServiceAction.NoOpAction         -> ServiceViewState.Closed
            is ServiceAction.SetViewStateAction -> command.state
        }
    }
}

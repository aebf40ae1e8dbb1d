/*
 * Turns commands into listener callbacks instead of new state. Confirm and save forward their
 * params to the listener, and every command yields UnchangedState.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.accident

import accident.form.AccidentViewEvents
import app.base.StateReducer

class AccidentReducer : StateReducer<AccidentCommand, AccidentState>() {
    /**
     * AccidentViewModel sets this in onModelReady and clears it in onCleared; while it is null,
     * commands are dropped silently.
     */
    var listener: AccidentViewEvents? = null

    override fun computeState(command: AccidentCommand, state: AccidentState?): AccidentState {
        when (command) {
            is AccidentCommand.ConfirmCommand -> listener?.onEvaluationChanged(command.params)
            is AccidentCommand.SaveCommand -> listener?.onEvaluationSaved(command.params)
            AccidentCommand.NoOpCommand -> {}
        }

        return AccidentState.UnchangedState
    }
}

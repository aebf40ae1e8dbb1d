/*
 * Routes each host command to one call on the presenter it holds and always reports CommandHandled
 * as the new state.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import app.base.StateReducer
import app.host.HostPresenter

class CommandReducer : StateReducer<HostCommand, UiEvent>() {
    /**
     * HostViewModel's init sets this to itself; while it is null, commands are dropped, but
     * CommandHandled is still returned.
     */
    var presenter: HostPresenter? = null

    override fun computeState(
        command: HostCommand,
        currentState: UiEvent?
    ): UiEvent {
        when (command) {
            is HostCommand.SubscribeOnData -> presenter?.obtainCarData(params = command.params)
            is HostCommand.FetchInspection -> presenter?.fetchInspection(params = command.params)
            is HostCommand.ChangeScreenHeader -> presenter?.changeScreenHeader(label = command.screenLabel)
        }
        return UiEvent.CommandHandled
    }
}

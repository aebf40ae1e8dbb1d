/*
 * Reduces wheels commands to view states. Confirm hands the list to the attached presenter for
 * validation and storage, with isNetworkConnected set to true, and returns Idle. The presenter
 * writes the validation outcome to live state itself. With no presenter attached, the confirm is
 * dropped. SetViewState returns its state unchanged.
 */
package com.brisavia.purchaseapp.featurewheelspi.ui.wheels

import api.WheelsConfirmParams
import app.base.StateReducer
import presentation.WheelsPresenter

class WheelsStateReducer : StateReducer<WheelsCommand, WheelsViewState>() {

    var presenter: WheelsPresenter? = null

    override fun computeState(command: WheelsCommand, prevState: WheelsViewState?) =
        when (command) {
            is WheelsCommand.Confirm -> {
                presenter?.confirmData(
                    WheelsConfirmParams(
                        inspectionId = command.inspectionId,
                        userId = command.userId,
                        data = command.list,
                        isNetworkConnected = true
                    )
                )
                WheelsViewState.Idle
            }
            is WheelsCommand.SetViewState -> command.viewState
        }
}

/*
 * Turns each command into the next view state. A Confirm is also forwarded as save parameters to
 * the attached events handler, which the view model sets to itself when it is built, and then
 * yields IdleState.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo

import app.additionalinfo.AdditionalInfoSaveParams
import app.base.StateReducer
import app.additionalinfo.ui.AdditionalInfoEvents

class AdditionalInfoReducer : StateReducer<AdditionalInfoCommand, AdditionalInfoViewState>() {
    /**
     * Null until a view model attaches. While it is null, Confirm still yields IdleState, but
     * nothing is validated or saved.
     */
    var view: AdditionalInfoEvents? = null

    override fun computeState(
        cmd: AdditionalInfoCommand,
        state: AdditionalInfoViewState?
    ): AdditionalInfoViewState {
        return when (cmd) {
            is AdditionalInfoCommand.Confirm -> {
                view?.onEvent(
                    AdditionalInfoSaveParams(
                        cmd.inspectionId,
                        cmd.userId,
                        cmd.list
                    )
                )
                return AdditionalInfoViewState.IdleState
            }
            is AdditionalInfoCommand.SetViewState -> cmd.viewState
            is AdditionalInfoCommand.ClearCommand -> AdditionalInfoViewState.EmptyState
        }
    }
}

/*
 * Maps commands to view states; Confirm also hands the save parameters to the attached listener,
 * which starts validation.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service

import app.base.StateReducer
import inspection.model.ServiceSaveParams
import serviceinfo.ServiceActionListener

class ServiceStateReducer : StateReducer<ServiceCommand, ServiceViewState>() {

    /**
     * ServiceViewModel sets this when it is created and clears it in onCleared. While it is null,
     * Confirm only yields LoadingState.
     */
    var view: ServiceActionListener? = null

    override fun computeState(command: ServiceCommand, actualViewState: ServiceViewState?): ServiceViewState {
        return when (command) {
            is ServiceCommand.SetViewState -> command.viewState
            is ServiceCommand.Confirm -> {
                view?.confirmData(ServiceSaveParams(command.inspectionId, command.userId, command.list))
                ServiceViewState.LoadingState
            }
        }
    }
}

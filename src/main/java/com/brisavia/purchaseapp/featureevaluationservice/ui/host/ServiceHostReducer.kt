/*
 * Maps each host command to the next state from the command alone, ignoring the current state, so
 * the same command always yields the same kind of state.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.host

import app.base.StateReducer
import com.brisavia.purchaseapp.featureevaluationservice.ui.host.ServiceHostAction.GetData
import com.brisavia.purchaseapp.featureevaluationservice.ui.host.ServiceHostAction.OnMenuItemSelected
import com.brisavia.purchaseapp.featureevaluationservice.ui.host.ServiceHostAction.SetViewState
import com.brisavia.purchaseapp.featureevaluationservice.ui.host.ServiceHostState.ClosedState
import com.brisavia.purchaseapp.featureevaluationservice.ui.host.ServiceHostState.ItemSelectedState
import inspection7.InspectionListener

class ServiceHostReducer : StateReducer<ServiceHostAction, ServiceHostState>() {

    /**
     * Assigned from outside this class; while it is null, data requests are silently dropped but
     * still yield ClosedState.
     */
    var useCase: InspectionListener? = null

    override fun computeState(command: ServiceHostAction, state: ServiceHostState?): ServiceHostState {
        return when (command) {
            is GetData -> {
                // The request is only forwarded here; the reducer gets no result from it and
                // returns ClosedState straight away.
                useCase?.onInspectionChanged(command.params)
                ClosedState
            }
            is OnMenuItemSelected -> ItemSelectedState(command.item)
            is SetViewState -> command.state
        }
    }
}

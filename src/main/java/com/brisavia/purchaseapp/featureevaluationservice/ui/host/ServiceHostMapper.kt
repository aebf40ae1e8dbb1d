/*
 * Converts every data-layer state into a Success state, copying its item list and optional next
 * destination; it never produces any other state.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.host

import app.base.StateMapper
import app.servicehost.ServiceHostDataState
import com.brisavia.purchaseapp.featureevaluationservice.ui.host.ServiceHostState.SuccessState

class ServiceHostMapper : StateMapper<ServiceHostDataState, ServiceHostState> {

    override fun map(dataState: ServiceHostDataState): ServiceHostState {
        return SuccessState(
            list = dataState.items,
            nextDestination = dataState.nextDestination
        )
    }
}

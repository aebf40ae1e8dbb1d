/*
 * Maps a ServiceDataState to a SUCCESS view state that carries the data state's list of items as
 * it stands.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import app.base.StateMapper
import inspection3.ServiceDataState

class ServiceStateMapper : StateMapper<ServiceDataState, ServiceViewState> {
    override fun map(dataState: ServiceDataState): ServiceViewState =
        ServiceViewState.SUCCESS(dataState.list)
}

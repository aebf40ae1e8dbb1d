/*
 * Turns a loaded ServiceDataState into the page's LoadedState, passing the item list through
 * unchanged.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service

import app.base.StateMapper
import inspection.model.ServiceDataState

internal class DataStateMapper : StateMapper<ServiceDataState, ServiceViewState> {

    override fun map(dataState: ServiceDataState): ServiceViewState {
        return ServiceViewState.LoadedState(dataState.list)
    }
}

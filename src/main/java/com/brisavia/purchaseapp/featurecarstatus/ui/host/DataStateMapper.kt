/*
 * Converts each loaded DataState into a SUCCESS state that carries its items and next destination
 * unchanged.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.host

import app.base.StateMapper
import model.DataState

internal class DataStateMapper : StateMapper<DataState, HostState> {
    override fun map(dataState: DataState): HostState {
        return HostState.SUCCESS(
            dataState.items,
            dataState.nextDestination,
        )
    }
}

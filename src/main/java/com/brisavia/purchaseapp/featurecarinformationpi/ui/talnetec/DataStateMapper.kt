/*
 * Turns a loaded TalneTec details data state into a Success view state by copying the VIN, plate
 * and internal number and passing the item list through unchanged.
 */
package com.brisavia.purchaseapp.featurecarinformationpi.ui.talnetec

import app.base.StateMapper
import talnetec.TalneTecDetailsDataState

class DataStateMapper : StateMapper<TalneTecDetailsDataState, TalneTecState> {

    override fun map(dataState: TalneTecDetailsDataState) = TalneTecState.Success(
        vinNumber = dataState.vinNumber,
        licensePlate = dataState.licensePlate,
        internalNumber = dataState.internalNumber,
        items = dataState.list,
    )
}

/*
 * Maps loaded car info data to a Success state carrying its list unchanged, so this mapper never
 * produces Empty.
 */
package com.brisavia.purchaseapp.featurecarinformationpi.ui.carinfo

import app.base.StateMapper
import app.carinfo2.CarInfoDataState

internal class CarInfoStateMapper: StateMapper<CarInfoDataState, CarInfoState> {
    override fun map(dataState: CarInfoDataState): CarInfoState {
        return CarInfoState.Success(dataState.list)
    }
}

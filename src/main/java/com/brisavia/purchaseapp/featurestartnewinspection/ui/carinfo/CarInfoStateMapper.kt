/*
 * Turns every loaded data state into a SUCCESS view state that carries its item list unchanged.
 */
package com.brisavia.purchaseapp.featurestartnewinspection.ui.carinfo

import app.base.StateMapper
import app.carinfo.CarInfoDataState

class CarInfoStateMapper : StateMapper<CarInfoDataState, CarInfoViewState> {
    override fun map(dataState: CarInfoDataState): CarInfoViewState {
        return CarInfoViewState.SUCCESS(dataState.list)
    }
}

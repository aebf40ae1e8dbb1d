/*
 * Turns any car-info data state into the CarInfoObtained event, dropping the state's contents, so
 * only the fact that data arrived is passed on.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import app.base.StateMapper
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate

internal class CarInfoStateMapper : StateMapper<CarInfoDataSate, UiEvent> {
    override fun map(dataState: CarInfoDataSate): UiEvent {
        return UiEvent.CarInfoObtained
    }
}

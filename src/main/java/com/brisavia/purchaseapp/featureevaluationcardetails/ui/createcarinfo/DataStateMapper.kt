/*
 * Wraps each loaded data state's item list, unchanged, in a SUCCESS view state for the view
 * model's fetch stream.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo

import app.base.StateMapper
import car.info.CreateCarInfoDataState

class DataStateMapper : StateMapper<CreateCarInfoDataState, CarInfoViewState> {
    override fun map(dataState: CreateCarInfoDataState): CarInfoViewState {
        return CarInfoViewState.SUCCESS(dataState.list)
    }
}

package com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo

import app.base.StateMapper
import car.info.CreateCarInfoDataState

/**
 * The car info page's mapper (registered by CarInfoFragment's module under its class key): the loaded rows, in order.
 */
class CreateCarInfoMapper : StateMapper<CreateCarInfoDataState, CreateCarInfoState> {
    override fun map(dataState: CreateCarInfoDataState): CreateCarInfoState = CreateCarInfoState.Loaded(dataState.list)
}

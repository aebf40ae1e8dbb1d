/*
 * Maps every data state to SUCCESS with the same items list; it holds no fields of its own.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.gardera

import app.base.StateMapper
import belnovik.GardeRaDataState

class GardeRaStateMapper
    : StateMapper<GardeRaDataState, GardeRaState> {

    override fun map(dataState: GardeRaDataState): GardeRaState {
        return GardeRaState.SUCCESS(items = dataState.items)
    }
}

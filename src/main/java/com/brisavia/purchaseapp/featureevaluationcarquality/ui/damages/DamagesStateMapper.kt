/*
 * Maps a data-layer damages state to a Success screen state and passes its item list through
 * unchanged.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.damages

import app.base.StateMapper
import damages.DamagesDataState

class DamagesStateMapper : StateMapper<DamagesDataState, DamagesState> {
    override fun map(dataState: DamagesDataState): DamagesState {
        return DamagesState.Success(dataState.list)
    }
}

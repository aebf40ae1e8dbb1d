/*
 * Turns loaded data into a SuccessState that carries its items. DataLoadedState is the only
 * DataState case the when covers.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo

import app.base.StateMapper as BaseStateMapper
import otherinfo.DataLoadedState
import otherinfo.DataState

class StateMapper : BaseStateMapper<DataState, OtherInfoViewState> {

    override fun map(dataState: DataState): OtherInfoViewState =
        when (dataState) {
            is DataLoadedState -> OtherInfoViewState.SuccessState(dataState.items)
        }
}

/*
 * Turns loaded wheels data into a Data view state and passes its items through unchanged.
 */
package com.brisavia.purchaseapp.featurewheelspi.ui.wheels

import api.WheelsDataState
import app.base.StateMapper

class WheelsDataStateMapper : StateMapper<WheelsDataState, WheelsViewState> {
    override fun map(dataState: WheelsDataState) = WheelsViewState.Data(dataState.items)
}

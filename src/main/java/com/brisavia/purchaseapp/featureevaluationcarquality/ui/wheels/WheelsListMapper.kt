package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import app.domain.NetworkResult
import app.wheel2.Wheel

/**
 * Maps the loaded wheel list to a view state.
 */
class WheelsListMapper(
    val payload: WheelsCommand.GetWheels,
) : Function1<NetworkResult<List<Wheel>>, WheelsViewState> {
    override fun invoke(result: NetworkResult<List<Wheel>>): WheelsViewState =
        if (payload.showEmptyState) {
            if (result.data.isNotEmpty()) {
                WheelsViewState.Success(items = result.data)
            } else {
                WheelsViewState.Empty
            }
        } else {
            WheelsViewState.Success(items = result.data)
        }
}

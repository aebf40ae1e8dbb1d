/*
 * Maps a wheel load result to a view state. If the payload asks for an empty state, an empty list
 * becomes Empty; otherwise the list is wrapped in Success, even when empty.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import app.domain.NetworkResult
import app.wheel2.Wheel

class WheelsListMapper(
    val payload: CarDetailsSaveFactory.GeWheels,
) : Function1<NetworkResult<List<Wheel>>, WheelsViewState> {
    override fun invoke(result: NetworkResult<List<Wheel>>): WheelsViewState =
        if (payload.showEmptyState) {
            if (result.data.isNotEmpty()) {
                WheelsState.Success(result.data)
            } else {
                WheelsState.Empty
            }
        } else {
            WheelsState.Success(result.data)
        }
}

/*
 * Wraps any emitted wheel list in a NetworkResult marked SUCCESS; request applies it last, after
 * WheelFilter.
 */
package app.wheels

import app.domain.NetworkResult
import app.domain.Result2
import app.domain.NetworkState
import app.wheel2.Wheel

object WheelsSuccessMapper : (List<Wheel>) -> NetworkResult<List<Wheel>> {
    override fun invoke(value: List<Wheel>) = NetworkResult(value, NetworkState.SUCCESS)
}

package app.wheels

import app.domain.NetworkResult
import app.domain.Result2
import app.wheel2.Wheel

/**
 * Wraps every filtered wheel list as a successful result, never a failure.
 */
object WheelsSuccessMapper : (List<Wheel>) -> Result2<List<Wheel>> {
    override fun invoke(value: List<Wheel>) = Result2(value, NetworkResult.SUCCESS)
}

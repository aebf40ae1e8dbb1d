/*
 * Narrows a wheel list by the request: every wheel passes when all wheels are requested, otherwise
 * only those whose velraVioArea matches the request's.
 */
package app.wheels

import app.wheel2.Wheel
import app.wheel2.GetWheelsParams

class WheelFilter(
    private val filter: GetWheelsParams
) : Function1<List<Wheel>, List<Wheel>> {

    override fun invoke(list: List<Wheel>): List<Wheel> {
        return if (filter.areAllWheelsRequested) {
            list
        } else {
            list.filter { wheel -> wheel.velraVioArea == filter.velraVioArea }
        }
    }
}

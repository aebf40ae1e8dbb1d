/*
 * Wraps an optional CarState, which is null when nothing is given.
 */
package app.car.model

data class CarItem(
    val carState: CarState? = null,
)

package app.vehicle

import vehicle.CarActionName

/**
 * A fragment model.
 *
 * @property name Name of the action
 */
data class CarActionFragment(
    val name: CarActionName?,
    val reason: String?,
)

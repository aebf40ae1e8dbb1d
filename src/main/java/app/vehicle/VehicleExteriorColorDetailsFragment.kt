/*
 * Holds optional color effects and two optional flags; the effects list itself holds no nulls.
 */
package app.vehicle

import vehicle.VehicleExteriorColorEffect

data class VehicleExteriorColorDetailsFragment(
    val effects: List<VehicleExteriorColorEffect>?,
    val isPrimary: Boolean?,
    val isOriginal: Boolean?
)

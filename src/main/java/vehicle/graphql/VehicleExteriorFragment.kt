/*
 * Holds one optional exterior color; null when the response gives none.
 */
package vehicle.graphql

import app.vehicle2.VehicleExteriorColor

data class VehicleExteriorFragment(
    val mainColor: VehicleExteriorColor?
)

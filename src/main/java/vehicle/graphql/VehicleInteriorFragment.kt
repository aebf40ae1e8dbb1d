/*
 * Holds seat count and upholstery, either of which may be null.
 */
package vehicle.graphql

import app.vehicle2.VehicleInteriorUpholstery

data class VehicleInteriorFragment(
    val seatCount: Int?,
    val upholstery: VehicleInteriorUpholstery?, 
)

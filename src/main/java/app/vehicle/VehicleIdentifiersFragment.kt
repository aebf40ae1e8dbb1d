/*
 * Groups a vehicle's licence plate, VIN and external id, each of them optional.
 */
package app.vehicle

data class VehicleIdentifiersFragment(
    val licensePlate: String?,
  val vin: String?,
  val externalId: String?)

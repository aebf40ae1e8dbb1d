/*
 * Holds three nullable identifier strings, read and written by VehicleIdentifiersAdapter.
 */
package vehicle.graphql

public data class VehicleIdentifiersFragment(
  val licensePlate: String?,
  val vin: String?,
  val externalId: String?
)

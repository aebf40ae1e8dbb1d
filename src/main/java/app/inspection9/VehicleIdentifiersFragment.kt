/*
 * Holds three optional identifiers; each may be null on its own.
 */
package app.inspection9

data class VehicleIdentifiersFragment(
  val licensePlate: String?,
  val vin: String?,
  val externalId: String?
)

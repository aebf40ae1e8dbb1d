/*
 * Wraps one non-null absoluteUrl string with data-class equality.
 */
package app.vehicle

data class VehicleFileFragment(
  val absoluteUrl: String
)

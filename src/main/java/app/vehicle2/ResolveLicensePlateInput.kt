/*
 * Pairs an integer branch with a license plate string as one input value.
 */
package app.vehicle2

data class ResolveLicensePlateInput(
  val branch: Int,
  val licensePlate: String
)

/*
 * Plain holder for four address parts, each nullable and so possibly absent.
 */
package app.vehicle

data class AddressFragment(
  val city: String?,
  val country: String?,
  val street: String?,
  val zipCode: String?
)

/*
 * Holds buyer contact data; only email is required.
 */
package app.vehicle

data class BuyerInfoFragment(
  val companyName: String?,
  val firstName: String?,
  val lastName: String?,
  val phoneNumber: String?,
  val email: String,
)

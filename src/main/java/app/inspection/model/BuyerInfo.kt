/*
 * Contact fields of a buyer, each optional and null by default.
 */
package app.inspection.model

data class BuyerInfo(
  val companyName: String? = null,
  val firstName: String? = null,
  val lastName: String? = null,
  val phoneNumber: String? = null,
  val email: String? = null,
)

package vehicle

import graphql.Optional2

/**
 * companyName is Optional2, so it can be absent, explicitly null or set.
 */
data class SubmitSellerInfoInput (
  val inspectionId: Int,
  val salutation: CustomerSalutation,
  val firstName: String,
  val lastName: String,
  val zipCode: String,
  val sellerType: SellerType,
  val companyName: Optional2<String?>
)

package vehicle

import com.apollographql.apollo3.api.Optional

/**
 * companyName is Optional, so it can be absent, explicitly null or set.
 */
data class SubmitSellerInfoInput (
  val inspectionId: Int,
  val salutation: CustomerSalutation,
  val firstName: String,
  val lastName: String,
  val zipCode: String,
  val sellerType: SellerType,
  val companyName: Optional<String?>
)

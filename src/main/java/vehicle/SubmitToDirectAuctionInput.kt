/*
 * Direct-auction submission input with the same four fields and defaults as SubmitToAuctionInput.
 */
package vehicle

import com.apollographql.apollo3.api.Optional

data class SubmitToDirectAuctionInput (
  val auctionTypeId: Optional<Int?>,
  val expectedPrice: Int,
  val termsAccepted: Boolean,
  val failedReasons: Optional<List<Int?>?> = Optional.Absent
)

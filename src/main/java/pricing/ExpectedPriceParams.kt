/*
 * Inputs for an expected-price fetch: which inspection and which auction type.
 */
package pricing

import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType

data class ExpectedPriceParams(
    val inspectionId: Int,
    val auctionTypeId: EvaAuctionType,
)

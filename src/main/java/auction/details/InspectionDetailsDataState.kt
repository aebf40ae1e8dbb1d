/*
 * Immutable result of loading inspection details: the isWalkinSourceType flag plus optional
 * auction type and seller info.
 */
package auction.details

import app.inspection.model.SellerInfo
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType

data class InspectionDetailsDataState(
    val isWalkinSourceType: Boolean,
    val auctionType: EvaAuctionType?,
    val sellerInfo: SellerInfo?
)

/*
 * Maps an EvaAuctionType to its ReRunCarAction. Only the two listed types are mapped, and any
 * other type throws IllegalStateException through error().
 */
package app.auction.mapping

import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.commondomain.api.ReRunCarAction

object ResolveAuctionUseCase {

    fun toReRunAction(selectedAuctionType: EvaAuctionType): ReRunCarAction = when(selectedAuctionType) {
        EvaAuctionType.ZRT_24H_AUCTION -> ReRunCarAction.RE_RUN_AUTO1_AUCTION
        EvaAuctionType.DIRECT_AUCTION -> ReRunCarAction.RE_RUN_AUTO1_DIRECT_AUCTION
        else -> error("Unsupported auction type $selectedAuctionType")
    }
}

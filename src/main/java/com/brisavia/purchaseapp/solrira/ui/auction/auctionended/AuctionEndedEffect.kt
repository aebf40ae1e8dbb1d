/*
 * One-off effects the auction-ended view model can emit through its job field. A rerun error
 * carries the check result and an optional related inspection, and a rerun dialog carries the data
 * a rerun prompt needs.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import auction3.CheckResult
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.commondomain.api.ReRunCarAction
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData

internal sealed class AuctionEndedEffect {
  object HiddenEffect : AuctionEndedEffect()
  data class ShowRerunError(
    val status: CheckResult,
    val relatedInspection: CarInfoData?,
  ) : AuctionEndedEffect()

  data class ShowRerunDialog(
    val auctionType: EvaAuctionType?,
    val action: ReRunCarAction,
    val reRunLeft: Int,
    val oldPrice: Int,
  ) : AuctionEndedEffect()
}

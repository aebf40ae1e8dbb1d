/*
 * One-off effects of the view model: a rerun confirmation dialog carrying prices, remaining count,
 * auction type and action; an error carrying a check result and an optional related inspection; or
 * a plain dismissal.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import auction3.CheckResult
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.commondomain.api.ReRunCarAction
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData

sealed class JalraRiaEffect {
    data class ShowRerunDialog(
        val expectedPrice: Int,
        val reRunLeft: Int,
        val oldPrice: Int,
        val auctionType: EvaAuctionType?,
        val action: ReRunCarAction
    ) : JalraRiaEffect()

    data class ShowRerunError(
        val status: CheckResult,
        val relatedInspection: CarInfoData?
    ) : JalraRiaEffect()

    object DismissEffect: JalraRiaEffect()
}

/*
 * Input for ReRunAuctionUseCase: user, inspection, price and the rerun action.
 */
package app.jalraria.domain

import com.brisavia.purchaseapp.commondomain.api.ReRunCarAction

data class Params(
    val userId: Long,
    val inspectionId: Int,
    val newPrice: Int,
    val reRunAction: ReRunCarAction,
)

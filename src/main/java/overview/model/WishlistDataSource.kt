/*
 * Inspection data keyed by inspection ID. Both observers also take a user ID. The auction type is
 * suspended for directly, and inspection info for a location returns its outcome as a Result of
 * BuyerInfo.
 */
package overview.model

import app.auction.flow.AuctionDetailsFlow
import app.auction.flow.InspectionInfoFlow
import app.inspection.model.BuyerInfo
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import kotlin.Result

internal interface WishlistDataSource {
    fun observeCarActions(inspectionId: Int, userId: Long): InspectionInfoFlow

    fun observeCarActionsFlowable(inspectionId: Int, userId: Long): AuctionDetailsFlow

    suspend fun getAuctionType(inspectionId: Int): EvaAuctionType

    suspend fun getInspectionInfo(
        inspectionId: Int,
        location: Long,
    ): Result<BuyerInfo>
}

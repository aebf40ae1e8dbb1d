package app.wishlist

import app.auction.model.AuctionDetails
import app.auction.model.InspectionInfo
import app.inspection.model.BuyerInfo
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import kotlinx.coroutines.flow.Flow

/**
 * The sold-car (MelteLio) data of one inspection: stored inspection and auction details, the
 * auction type, and a refresh of the buyer from the server.
 */
interface WishlistDataSource {
    fun observeMelteLio(inspectionId: Int, userId: Long): Flow<InspectionInfo>

    fun observeInspectionInfo(inspectionId: Int, userId: Long): Flow<AuctionDetails>

    suspend fun getAuctionType(inspectionId: Int): EvaAuctionType?

    suspend fun refreshMelteLio(inspectionId: Int, userId: Long): Result<BuyerInfo?>
}

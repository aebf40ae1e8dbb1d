package app.auction.flow

import app.data.db.EntityUpdater
import app.inspection.model.BuyerInfo
import inspection2.BuyerInfoQuery
import app.auction.model.AuctionDetails
import app.auction.model.InspectionInfo
import app.wishlist.WishlistDataSource
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * This concrete implementation of WishlistDataSource uses local SQLite db
 * as an intermediary.
 *
 * @param database Database used for the data transactions
 * @param apolloClient Backend entry point that is used to fetch the latest data
 * @param melteLioMapper Maps the stored inspection to the InspectionInfo
 */
class MelteLioLocalRepository(
    private val database: EntityUpdater,
    private val apolloClient: ApolloClient,
    val melteLioMapper: MelteLioMapper
) : WishlistDataSource {

    override fun observeMelteLio(
        inspectionId: Int,
        userId: Long
    ): Flow<InspectionInfo> {
        return database.inspectionDao()
            .observeByIdFlowable(inspectionId, userId)
            .map { melteLioMapper.map(it) }
    }

    override fun observeInspectionInfo(
        inspectionId: Int,
        userId: Long
    ): Flow<AuctionDetails> {
        return database.additionalInfoDao()
            .observeInspectionInfo(inspectionId, userId)
            .map { it.toDomainModel(inspectionId) }
    }

    override suspend fun getAuctionType(inspectionId: Int): EvaAuctionType? {
        // AuctionType can be nullable
        val auctionTypeName =
            database.appointmentActionStateDao().getAuctionType(inspectionId)
        return EvaAuctionType.values().firstOrNull { it.name == auctionTypeName }
    }

    override suspend fun refreshMelteLio(inspectionId: Int, userId: Long): Result<BuyerInfo?> {
        return runCatching {
            with(apolloClient.query(BuyerInfoQuery(inspectionId)).execute()) {
                if (hasErrors()) {
                    error("Failed to fetch inspection")
                }
                data?.inspection?.inspectionDetailsFragment?.buyer?.buyerInfoFragment
                    ?.mapToDomain()
            }
        }.also { result ->
            result.getOrNull()?.let {
                database.inspectionDao().updateSellerInfo(inspectionId, userId, it)
            }
        }
    }
}

package app.auction.data

import app.data.db.EntityUpdater
import app.inspection.model.SellerInfo
import app.util3.EvaluationParams
import pricing.AuctionStatusSource

/**
 * since this data source and [ExpectedPriceDataSource] fetch the same data we can extract
 * this sourcing to another data source and let them call that.
 */
class SellerInfoDataSource(private val appDatabase: EntityUpdater) : AuctionStatusSource {

    /**
     * Returns null both when no inspection matches and when the query throws.
     */
    override suspend fun fetchAuctionStatus(params: EvaluationParams): SellerInfo? {
        // runCatching also catches coroutine cancellation here, turning it into null.
        return runCatching {
            appDatabase.appDatabaseManager.database.inspectionDao()
                .getByIdSuspend(params.inspectionId, params.userId)?.sellerInfo
        }.getOrNull()
    }
}

/*
 * Reads two auction inputs for one inspection from the local database, keyed by inspection id and
 * user id: the price-indicator price from its metadata, and its status string.
 */
package app.auction.data

import app.data.db.EntityUpdater
import app.inspection.model.PriceIndicatorPrice2
import app.util3.EvaluationParams
import pricing.AuctionPriceSource

class ExpectedPriceDataSource(private val appDatabase: EntityUpdater) : AuctionPriceSource {
    override suspend fun fetchAuctionPrice(params: EvaluationParams): PriceIndicatorPrice2? {
        // Any thrown error, missing row or missing field becomes null instead of propagating.
        return runCatching {
            appDatabase
                .appDatabaseManager
                .database
                .inspectionMetaDao()
                .getMeta(params.inspectionId, params.userId)?.piData?.priceIndicatorPrice
        }.getOrNull()
    }

    /**
     * The label returned is the inspection's status.
     */
    override suspend fun fetchAuctionLabel(params: EvaluationParams): String? {
        return runCatching {
            appDatabase
                .appDatabaseManager
                .database
                .inspectionDao()
                .getByIdSuspend(params.inspectionId, params.userId)?.inspectionStatus
        }.getOrNull()
    }
}

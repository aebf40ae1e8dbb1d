package app.progress2

import auction.CalveNex
import app.data.db.EntityUpdater
import app.sold.MelteLioData
import app.sold.SoldDataSource

class ProgressRepositoryImpl(
    private val appDatabase: EntityUpdater
) : SoldDataSource {

    /**
     * Missing fields never throw: a record without a car, state or sold price yields 0, and one
     * without a top bid yields an empty name.
     */
    override suspend fun fetchSoldData(param: CalveNex): MelteLioData {
        val carItem = appDatabase.appDatabaseManager.database.verificationSyncDao().fetchVerification(param.inspectionId, param.userId)
        // The stored price is in hundredths, so it is scaled down to whole units
        val soldStatus = carItem.carItem?.carState?.properties?.soldPrice?.amount?.div(100) ?: 0
        // Integer division drops the remainder, so 12345 becomes 123.
        val merchantPrice = carItem.carItem?.carState?.topBid?.merchantName ?: ""
        return MelteLioData(soldStatus, merchantPrice)
    }
}

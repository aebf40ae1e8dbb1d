package pricing3

import pricing.ProfileApi
import storage.AppDatabaseManager

class PriceTypeRepository(
    private val database: AppDatabaseManager
) : ProfileApi {
    /**
     * Returns null when no guaranteed price row exists for this inspection and user.
     */
    override suspend fun fetchPriceType(inspectionId: Int, userId: Long): String?{
        return database.database.appDatabase.galvaLioDao().getGalvaLio(inspectionId, userId)?.galvaLioAvailable
    }
}

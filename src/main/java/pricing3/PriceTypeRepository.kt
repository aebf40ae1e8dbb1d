/*
 * Reads the availability string for an inspection and user from the local database, or null when
 * the DAO returns no entity.
 */
package pricing3

import pricing.ProfileApi
import app.data.db.EntityUpdater

class PriceTypeRepository(
    private val database: EntityUpdater
) : ProfileApi {
    override suspend fun fetchPriceType(inspectionId: Int, userId: Long): String?{
        return database.appDatabaseManager.appDatabase.galvaLioDao().getGalvaLio(inspectionId, userId)?.isGalvaLioAvailable
    }
}

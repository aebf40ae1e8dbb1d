/*
 * Looks up one stored verification by page index and timestamp on the IO dispatcher and returns
 * its nested car status. Any null link in the chain, including a missing row, yields null.
 */
package app.appointments.repository

import app.data.db.EntityUpdater
import app.domain.AppDispatchers
import inspection.items.CarDetailWriter
import kotlinx.coroutines.withContext

class PageRepository(
    private val database: EntityUpdater,
    private val dispatchers: AppDispatchers,
) : CarDetailWriter {
    override suspend fun upsert(pageIndex: Int, timestamp: Long) = withContext(
        dispatchers.io
    ) {
        database.appDatabaseManager.serviceLocator.verificationSyncDao()
            .fetchVerification(pageIndex, timestamp)?.carItem?.carState?.properties?.status
    }
}

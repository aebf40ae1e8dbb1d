/*
 * Koin definition that builds a MediaSyncRepository from the database named "dbLocal", the
 * DatabaseApi named "dbPending" and the SyncDataManager. All three are resolved from the scope
 * when the definition runs, so each must be registered.
 */
package app.data.db

import app.mediasync.MediaSyncRepository
import app.mediasync.SyncDataManager
import com.brisavia.purchaseapp.db.database.DatabaseApi
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

val MediaSyncProvider: Definition<MediaSyncRepository> =
    {
        MediaSyncRepository(
            get<PurchaseLocalAppDatabase>(qualifier = named("dbLocal")),
            get<DatabaseApi>(qualifier = named("dbPending")),
            get<SyncDataManager>()
        )
    }

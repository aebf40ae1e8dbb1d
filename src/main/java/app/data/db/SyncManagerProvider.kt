/*
 * Koin definition that builds an EntityUpdater from the DatabaseSyncManager and SyncListener
 * resolved from the same scope.
 */
package app.data.db

import app.sync4.SyncListener
import org.koin.core.definition.Definition

val SyncManagerProvider: Definition<EntityUpdater> =
    {
        EntityUpdater(
            get<DatabaseSyncManager>(),
            get<SyncListener>()
        )
    }

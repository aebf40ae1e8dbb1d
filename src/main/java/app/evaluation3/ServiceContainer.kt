/*
 * Groups the sync manager and metadata repository that confirmSection uses.
 */
package app.evaluation3

import app.data.db.DatabaseSyncManager
import app.analysis.MetaDataRepository

class ServiceContainer(
    val appDatabase: DatabaseSyncManager,
    val repository: MetaDataRepository
)

/*
 * Bundles the database manager, local media validator and sync dispatcher, which the result
 * handler uses while holding a lock on this instance.
 */
package videoupload

import app.data.db.DatabaseSyncManager
import app.inspection10.SyncDispatcher
import tortatec.validation.ExistingLocalMediaValidator

class VideoUploadDependencies(
    val appDatabase: DatabaseSyncManager,
    val mutationValidator: ExistingLocalMediaValidator,
    val localMediaManager: SyncDispatcher
)

/*
 * Groups the database sync manager, image file validator and sync dispatcher that are used
 * together when upload results are processed.
 */
package app.imagesync2

import app.data.db.DatabaseSyncManager
import app.inspection10.SyncDispatcher
import tortatec.validation.ImageFileValidator

class ImageSyncComponents(
    val appDatabase: DatabaseSyncManager,
    val mutationValidator: ImageFileValidator,
    val localMediaManager: SyncDispatcher
)

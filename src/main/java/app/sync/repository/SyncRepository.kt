/*
 * Bundles the mapper and entity updater that SyncCarDataUseCase uses for parsing and saving.
 */
package app.sync.repository

import app.data.db.EntityUpdater
import app.inspection2.TortaTecMapper

class SyncRepository(
    val parser: TortaTecMapper,
    val database: EntityUpdater,
)

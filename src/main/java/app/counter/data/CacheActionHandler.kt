/*
 * Reacts to archive actions. Archiving first empties the cached appointment table and then
 * refreshes with false, while unarchiving only refreshes with true.
 */
package app.counter.data

import ff.ArchiveAction
import app.database.AppDatabase

class CacheActionHandler(
    val appDatabase: AppDatabase,
    val provider: EvaluationRefresher
) {
    fun handleParams(params: ArchiveAction) {
        when (params) {
            is ArchiveAction.Unarchive -> provider.refresh(true)
            is ArchiveAction.Archive -> {
                appDatabase.store.database.appointmentDao().clear()
                provider.refresh(false)
            }
        }
    }
}

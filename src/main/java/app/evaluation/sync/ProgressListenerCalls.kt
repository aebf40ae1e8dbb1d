package app.evaluation.sync

import app.analysis.AnalysersHolder
import app.data.db.DatabaseSyncManager
import app.data.db.SyncCompleteListener
import app.sync3.SyncCompletionCalculator
import app.sync4.SyncParams

// The members that InspectionProgressListener calls under other names than the database manager and the
// analysers' holder declare them.

val AnalysersHolder.databaseManager: DatabaseSyncManager
    get() = appDatabaseManager

/** The listener that the database manager tells when a sync has completed. */
var DatabaseSyncManager.listener: SyncCompleteListener?
    get() = syncListener
    set(value) {
        syncListener = value
    }

/** A section's progress in percent, as the analyser works it out of the inspection's databases. */
fun DatabaseSyncManager.calculateProgress(syncParams: SyncParams, analyser: SyncCompletionCalculator): Int =
    analyse(syncParams, analyser)

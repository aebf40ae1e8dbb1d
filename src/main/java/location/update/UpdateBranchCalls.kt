package location.update

import app.data.db.DatabaseSyncManager

/** The database the stored branches are read from (the branch repository observes the local one). */
val DatabaseSyncManager.appDatabase
    get() = localDatabase

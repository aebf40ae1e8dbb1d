package app.data.db

/**
 * The databases an EntityUpdater keeps (its DatabaseSyncManager), under the name the VIN submit reads them by
 * (databaseProvider.database is the local one).
 */
val EntityUpdater.databaseProvider: DatabaseSyncManager
    get() = appDatabaseManager

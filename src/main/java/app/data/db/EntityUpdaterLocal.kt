package app.data.db

import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase

/**
 * The app's local database, as the repositories that hold an EntityUpdater read it
 * (database.local): the one its DatabaseSyncManager keeps.
 */
val EntityUpdater.local: PurchaseLocalAppDatabase
    get() = appDatabaseManager.local

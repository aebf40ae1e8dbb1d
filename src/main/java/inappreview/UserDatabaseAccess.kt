package inappreview

import app.data.db.DatabaseSyncManager
import app.data.db.EntityUpdater
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import userdao.UserDao

/** The review handlers' way to the user table: the updater's database manager, its local database, its user DAO. */
internal fun EntityUpdater.getAppDatabaseManager(): DatabaseSyncManager = appDatabaseManager

internal fun DatabaseSyncManager.getDatabase(): PurchaseLocalAppDatabase = database

internal fun PurchaseLocalAppDatabase.getUserDao(): UserDao = userDao()

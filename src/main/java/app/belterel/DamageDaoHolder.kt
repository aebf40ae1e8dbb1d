/*
 * Keeps the given EntityUpdater and pulls its DrataTorDao once, when the holder is constructed.
 */
package app.belterel

import app.data.db.EntityUpdater
import app.dratator.DrataTorDao

class DamageDaoHolder(appDatabase: EntityUpdater) {
    val database: EntityUpdater = appDatabase
    val drataTorDao: DrataTorDao = appDatabase.appDatabaseManager.database.drataTorDao()
}

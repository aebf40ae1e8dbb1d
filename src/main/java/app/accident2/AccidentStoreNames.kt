package app.accident2

import accident.SaveAccidentsParams
import accidents.AccidentEntityMapper
import app.accident.AccidentDao
import app.accident.model.AccidentIA
import app.data.db.DatabaseSyncManager
import app.data.db.EntityUpdater
import com.brisavia.purchaseapp.db.accidents.models.AccidentEntity

/*
 * The database manager, the accident DAO's plain insert and the entity mapper under the names and call forms that
 * AccidentRepositoryImpl uses.
 */

/** The database manager that the entity updater writes through. */
val EntityUpdater.dbHolder: DatabaseSyncManager
    get() = appDatabaseManager

/** Inserts or replaces the accident row on the caller's thread. */
fun AccidentDao.save(accidentEntity: AccidentEntity) = insertAccident(accidentEntity)

/** Maps the accident answers of [params] to their row. */
fun AccidentEntityMapper.toAccidentEntity(accident: AccidentIA, params: SaveAccidentsParams): AccidentEntity =
    accident.toAccidentEntity(params)

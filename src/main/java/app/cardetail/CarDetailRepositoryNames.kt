package app.cardetail

import app.data.db.EntityUpdater
import app.ixvono.dao.OtherNotesDao
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity
import io.reactivex.Maybe

/*
 * The local database's members and rows that CarDetailRepositoryImpl calls under other names than they stand.
 */

/** The local database's car details rows. */
internal fun EntityUpdater.carDetailDao() = appDatabaseManager.database.carDetailDao()

/** The local database's other notes rows. */
internal fun EntityUpdater.otherNotesDao() = appDatabaseManager.database.otherNotesDao()

/**
 * The comment stored in the inspection's other notes; with no notes stored it completes empty. The DAO's Room query
 * (`SELECT comment`) emits that text, not the OtherNotesEntity the interface names (as carinfo2's call reads it).
 */
internal fun OtherNotesDao.observeOtherNotes(inspectionId: Int, userId: Long): Maybe<String> =
    (observeOtherNotesRx(inspectionId, userId) as Maybe<*>).map { it as String }

/** An empty car details row of the inspection. */
internal fun CarDetailEntity(inspectionId: Int, userId: Long) = CarDetailEntity(id = inspectionId, userId = userId)

/** The inspection's other notes row holding [comments]. */
internal fun OtherNotesEntity(inspectionId: Int, userId: Long, comments: String) =
    OtherNotesEntity(id = inspectionId, userId = userId, comment = comments)

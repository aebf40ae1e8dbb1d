package app.cardetail

import app.data.db.EntityUpdater
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity

/*
 * The local database's members and rows that CarDetailRepositoryImpl calls under other names than they stand.
 */

/** The local database's car details rows. */
internal fun EntityUpdater.carDetailDao() = appDatabaseManager.database.carDetailDao()

/** The local database's other notes rows. */
internal fun EntityUpdater.otherNotesDao() = appDatabaseManager.database.otherNotesDao()

/** An empty car details row of the inspection. */
internal fun CarDetailEntity(inspectionId: Int, userId: Long) = CarDetailEntity(id = inspectionId, userId = userId)

/** The inspection's other notes row holding [comments]. */
internal fun OtherNotesEntity(inspectionId: Int, userId: Long, comments: String) =
    OtherNotesEntity(id = inspectionId, userId = userId, comment = comments)

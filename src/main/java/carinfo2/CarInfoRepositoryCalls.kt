package carinfo2

import app.ixvono.dao.OtherNotesDao
import io.reactivex.Maybe

/**
 * The inspection's stored note as its text (OtherNotesDao.observeOtherNotesRx, whose Room query selects the comment
 * column alone); it completes empty when none is stored.
 */
internal fun OtherNotesDao.observeOtherNotes(inspectionId: Int, userId: Long): Maybe<String> =
    observeOtherNotesRx(inspectionId, userId)

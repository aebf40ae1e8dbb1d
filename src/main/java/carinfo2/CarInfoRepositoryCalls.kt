package carinfo2

import app.ixvono.dao.OtherNotesDao
import io.reactivex.Maybe

/** The inspection's stored note as its text (OtherNotesDao.observeOtherNotesRx), empty when none is stored. */
internal fun OtherNotesDao.observeOtherNotes(inspectionId: Int, userId: Long): Maybe<String> =
    observeOtherNotesRx(inspectionId, userId).map { it.comment }

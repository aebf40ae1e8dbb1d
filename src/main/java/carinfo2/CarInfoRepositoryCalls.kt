package carinfo2

import app.ixvono.dao.OtherNotesDao
import io.reactivex.Maybe

/**
 * The inspection's stored note as its text (OtherNotesDao.observeOtherNotesRx), empty when none is stored. The DAO's
 * Room query selects the comment column alone, so its Maybe carries that text, not the OtherNotesEntity the
 * interface names.
 */
internal fun OtherNotesDao.observeOtherNotes(inspectionId: Int, userId: Long): Maybe<String> =
    (observeOtherNotesRx(inspectionId, userId) as Maybe<*>).map { it as String }

package app.ixvono.dao

import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity
import io.reactivex.Maybe

/**
 * Blocking and Maybe based access to other notes, keyed by id and user.
 */
interface OtherNotesDao {

    fun deleteOtherNotes(id: Int, userId: Long)

    fun insertOtherNotes(entity: OtherNotesEntity)

    fun observeOtherNotesRx(id: Int, userId: Long): Maybe<String>

    /**
     * Returns null when no notes exist for that id and user.
     */
    fun getOtherNotes(id: Int, userId: Long): OtherNotesEntity?

    fun observeOtherNotesFlowable(id: Int, userId: Long): Maybe<OtherNotesEntity?>
}

package app.ixvono.dao

import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity
import vf0.j_2

/**
 * Blocking and j_2 based access to other notes, keyed by id and user.
 */
interface OtherNotesDao {

    fun deleteOtherNotes(id: Int, userId: Long)

    fun insertOtherNotes(entity: OtherNotesEntity)

    fun observeOtherNotesRx(id: Int, userId: Long): j_2<OtherNotesEntity?>

    /**
     * Returns null when no notes exist for that id and user.
     */
    fun getOtherNotes(id: Int, userId: Long): OtherNotesEntity?

    fun observeOtherNotesFlowable(id: Int, userId: Long): j_2<OtherNotesEntity?>
}

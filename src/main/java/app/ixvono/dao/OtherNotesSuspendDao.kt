/*
 * Declares a suspending save and a Flow of note text keyed by id and user.
 */
package app.ixvono.dao

import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity
import kotlinx.coroutines.flow.Flow

interface OtherNotesSuspendDao {

    suspend fun saveOtherNotes(entity: OtherNotesEntity)

    fun observeOtherNotesFlow(id: Int, userId: Long): Flow<String>
}

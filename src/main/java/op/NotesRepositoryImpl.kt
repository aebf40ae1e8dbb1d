/*
 * Implements the notes API over a local database and a metadata store. Saving writes an entity
 * through the DAO. Reading returns the DAO's observed flow, keyed by inspection id and user id.
 * Confirming first marks the equipment notes as skipped in metadata, then saves the entity through
 * the updater. Every method switches to the IO dispatcher.
 */
package op

import app.analysis.MetaDataRepository
import app.data.db.EntityUpdater
import app.notes.api.ConfirmOtherNotesParams
import app.notes.api.OtherNotesApi
import app.notes.api.UpdateOtherNotesParams
import app.sync4.SyncParams
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class NotesRepositoryImpl(
    private val appDatabase: EntityUpdater,
    private val localMetaRepository: MetaDataRepository
) : OtherNotesApi {
    override suspend fun updateOtherNotes(
        params: UpdateOtherNotesParams
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // runCatching turns any exception thrown by the DAO save into a failed Result instead
            // of propagating it to the caller.
            runCatching {
                appDatabase.appDatabaseManager.database.otherNotesSuspendDao().saveOtherNotes(
                    OtherNotesEntity(
                        inspectionId = params.inspectionId,
                        userId = params.userId,
                        content = params.notesContent
                    )
                )
            }
        }
    }

    override suspend fun getOtherNotes(
        param: EvaluationParams
    ): Flow<String> {
        // withContext here wraps only the call that builds the flow, not the flow's later
        // collection.
        return withContext(Dispatchers.IO) {
            appDatabase.appDatabaseManager.database.otherNotesSuspendDao()
                .observeOtherNotesFlow(param.inspectionId, param.userId)
        }
    }

    override suspend fun confirmOtherNotes(params: ConfirmOtherNotesParams): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val syncParams = SyncParams(
                    inspectionId = params.inspectionId,
                    userId = params.userId,
                    isInternalUpdate = true
                )
                // Metadata is read before the write so that copy keeps the stored values; if
                // either step throws, runCatching stops before the entity is saved.
                val localMetaData = localMetaRepository.getMetaData(syncParams)
                // Only the equipments notes flag changes; every other flag keeps its stored value.
                localMetaRepository.saveMetaData(
                    syncParams,
                    localMetaData.copy(
                        equipmentsOtherNotesSkipped = true
                    )
                )
                // Unlike updateOtherNotes, this save goes through EntityUpdater.saveEntity rather
                // than calling the DAO directly.
                appDatabase.saveEntity(
                    OtherNotesEntity(
                        inspectionId = params.inspectionId,
                        userId = params.userId,
                        content = params.notesContent
                    )
                )
            }
        }
    }
}

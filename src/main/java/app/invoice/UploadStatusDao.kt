package app.invoice

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import app.upload2.DocumentUploadStatusEntity
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** The documents_upload table of the local database under the name DocumentRepository2 reads it by. */
fun PurchaseLocalAppDatabase.uploadStatusDao() = UploadStatusDao(this)

/** The upload status rows of the purchase documents, one an inspection and user (the table that the database's _Impl creates). */
class UploadStatusDao(private val db: PurchaseLocalAppDatabase) {

    /** Emits the inspection's upload status row, or null while there is none, again on each change of the table. */
    fun observeUploadStatus(inspectionId: Int, userId: Long): Flow<DocumentUploadStatusEntity?> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT id, inspection_id, user_id, state, progress FROM documents_upload WHERE inspection_id = ? AND user_id = ? LIMIT 1", 2
        )
        statement.bindLong(1, inspectionId.toLong())
        statement.bindLong(2, userId)
        return CoroutinesRoom.createFlow(db, false, arrayOf("documents_upload"), Callable {
            query(db, statement, false, null).use { cursor ->
                if (!cursor.moveToFirst()) return@use null
                DocumentUploadStatusEntity(
                    id = cursor.getInt(0),
                    inspectionId = cursor.getInt(1),
                    userId = cursor.getLong(2),
                    state = cursor.getString(3),
                    progress = cursor.getString(4),
                )
            }
        })
    }

    /** Stores the inspection's upload status row (one an inspection and user: an earlier row is replaced). */
    suspend fun insert(inspectionId: Int, userId: Long, state: String, progress: String) = write {
        delete(it, inspectionId, userId)
        db.compileStatement("INSERT INTO documents_upload (inspection_id, user_id, state, progress) VALUES (?, ?, ?, ?)").use { statement ->
            statement.bindLong(1, inspectionId.toLong())
            statement.bindLong(2, userId)
            statement.bindString(3, state)
            statement.bindString(4, progress)
            statement.executeInsert()
        }
    }

    /** Changes the state of the inspection's upload status row (a state name); no row stored: nothing changes. */
    suspend fun updateState(inspectionId: Int, userId: Long, state: String) = update("UPDATE documents_upload SET state = ? WHERE inspection_id = ? AND user_id = ?", state, inspectionId, userId)

    /** Changes the progress (its JSON) of the inspection's upload status row; no row stored: nothing changes. */
    suspend fun updateProgress(inspectionId: Int, userId: Long, progress: String) = update("UPDATE documents_upload SET progress = ? WHERE inspection_id = ? AND user_id = ?", progress, inspectionId, userId)

    private suspend fun update(sql: String, value: String, inspectionId: Int, userId: Long) = write {
        it.compileStatement(sql).use { statement ->
            statement.bindString(1, value)
            statement.bindLong(2, inspectionId.toLong())
            statement.bindLong(3, userId)
            statement.executeUpdateDelete()
        }
    }

    /** Removes the inspection's upload status row; none stored is no error. */
    suspend fun delete(inspectionId: Int, userId: Long) = write { delete(it, inspectionId, userId) }

    private fun delete(db: PurchaseLocalAppDatabase, inspectionId: Int, userId: Long) =
        db.compileStatement("DELETE FROM documents_upload WHERE inspection_id = ? AND user_id = ?").use { statement ->
            statement.bindLong(1, inspectionId.toLong())
            statement.bindLong(2, userId)
            statement.executeUpdateDelete()
        }

    /** Runs [block] in a transaction, so the table's observers see the change when it ends. */
    private suspend fun write(block: (PurchaseLocalAppDatabase) -> Unit) = CoroutinesRoom.execute(db, true, Callable {
        db.beginTransaction()
        try {
            block(db)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    })
}

/*
 * Room-backed suspending data access for extended paint thickness rows. upload writes one entity
 * through INSERT OR REPLACE inside a transaction and returns that same entity, and uploadAll reads
 * every row of an id and user id pair into a list. Both run their work through
 * CoroutinesRoom.execute, the write flagged as transactional and the read with a cancellation
 * signal. The items list lives in one text column, converted to and from a string by the
 * database's ExtendedGardeRaListJson converter, which is fetched lazily and then cached.
 */
package app.inspection.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.wheel.ExtendedGardeRaEntity
import java.util.concurrent.Callable
import json.ExtendedGardeRaListJson

/**
 * Room's suspending implementation of UploadGateway over the extended_paint_thickness table: upload
 * writes the entity (replacing the row of its id) and hands it back, uploadAll reads the rows of
 * the pair.
 */
class UploadGateway_Impl(private val __db: RoomDatabase) : UploadGateway {
    private var _extendedGardeRaListJson: ExtendedGardeRaListJson? = null

    /**
     * Synchronized so that concurrent first calls fetch the converter from the database once and
     * all share the cached instance.
     */
    @Synchronized
    private fun __extendedGardeRaListJson(): ExtendedGardeRaListJson {
        if (_extendedGardeRaListJson == null) {
            _extendedGardeRaListJson = __db.getTypeConverter(ExtendedGardeRaListJson::class.java)
        }
        return _extendedGardeRaListJson!!
    }

    private val __insertAdapterOfExtendedGardeRaEntity: EntityInsertionAdapter<ExtendedGardeRaEntity> =
        object : EntityInsertionAdapter<ExtendedGardeRaEntity>(__db) {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `extended_paint_thickness` (`id`,`user_id`,`mutationId`,`items`) VALUES (?,?,?,?)"

            // Bind positions 1 to 4 follow the column list in createQuery (id, user_id,
            // mutationId, items); the Int id is widened to Long for bindLong.
            protected override fun bind(statement: SupportSQLiteStatement, entity: ExtendedGardeRaEntity) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.userId)
                statement.bindLong(3, entity.mutationId)
                val _tmp = __extendedGardeRaListJson().toJson(entity.items)
                // When the converter returns null, the column gets SQL NULL instead of a string.
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmp)
                }
            }
        }

    /**
     * The true flag marks the callable as transactional for CoroutinesRoom.
     */
    override suspend fun upload(item: ExtendedGardeRaEntity): InspectedItemDto =
        CoroutinesRoom.execute(__db, true, object : Callable<ExtendedGardeRaEntity> {
            override fun call(): ExtendedGardeRaEntity {
                __db.beginTransaction()
                try {
                    __insertAdapterOfExtendedGardeRaEntity.insert(item)
                    __db.setTransactionSuccessful()
                    // The returned value is the argument itself, not a re-read of the stored row.
                    return item
                } finally {
                    __db.endTransaction()
                }
            }
        })

    override suspend fun uploadAll(inspectionId: Int, userId: Long): List<InspectedItemDto> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM extended_paint_thickness WHERE id = ? AND user_id = ?", 2)
        _statement.bindLong(1, inspectionId.toLong())
        _statement.bindLong(2, userId)
        // Lets cancellation of the calling coroutine cancel the running query.
        val _cancellationSignal = createCancellationSignal()
        // The false flag runs the read outside a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ExtendedGardeRaEntity>> {
            override fun call(): List<ExtendedGardeRaEntity> {
                val _cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfUserId = getColumnIndexOrThrow(_cursor, "user_id")
                    val _cursorIndexOfMutationId = getColumnIndexOrThrow(_cursor, "mutationId")
                    val _cursorIndexOfItems = getColumnIndexOrThrow(_cursor, "items")
                    // Pre-sized to the cursor's row count; a pair with no rows yields an empty
                    // list rather than null.
                    val _result = ArrayList<ExtendedGardeRaEntity>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        _result.add(ExtendedGardeRaEntity(
                            _cursor.getInt(_cursorIndexOfId),
                            _cursor.getLong(_cursorIndexOfUserId),
                            _cursor.getLong(_cursorIndexOfMutationId),
                            __extendedGardeRaListJson().fromJson(_cursor.getString(_cursorIndexOfItems)),
                        ))
                    }
                    return _result
                } finally {
                    // Closed and released here because the statement is created for this call only
                    // and used once.
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }
}

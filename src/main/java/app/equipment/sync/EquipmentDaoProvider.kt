/*
 * Reads and writes an inspection's equipmentsMeta row for one user through Room. insert runs the
 * inserter inside a transaction, while findItems binds both ids into a pooled statement and
 * returns a Maybe that queries only when subscribed. The items column is turned back into objects
 * by a type converter fetched lazily under the instance lock.
 */
package app.equipment.sync

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.equipment2.EquipmentMetaEntity
import app.json2.ItemJsonParser
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import io.reactivex.Maybe
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import java.util.concurrent.Callable

/**
 * Room's implementation of EquipmentMetaDao over the equipmentsMeta table; EquipmentMetaInserter
 * writes the rows with the items parser this class hands it.
 */
class EquipmentDaoProvider(database: PurchaseLocalAppDatabase) : EquipmentMetaDao {
    private val __db: RoomDatabase = database

    private val __insertAdapterOfEquipmentMetaEntity = EquipmentMetaInserter(this, database)

    private var _itemJsonParser: ItemJsonParser? = null

    // Type converter of the items column, fetched from the database once.
    val parserProvider: ItemJsonParser
        get() = synchronized(this) {
            // The converter is looked up at most once; synchronized stops two first callers from
            // both fetching it.
            if (_itemJsonParser == null) {
                _itemJsonParser = __db.getTypeConverter(ItemJsonParser::class.java)
            }
            _itemJsonParser!!
        }

    override fun insert(item: EquipmentMetaEntity) {
        // Room throws here if the thread is inside a coroutine-based transaction, which this
        // blocking transaction must not nest in.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertAdapterOfEquipmentMetaEntity.insert(item)
            __db.setTransactionSuccessful()
        } finally {
            // If insert threw, setTransactionSuccessful never ran, so ending here rolls the write
            // back.
            __db.endTransaction()
        }
    }

    override fun findItems(inspectionId: Int, userId: Long): Maybe<EquipmentMetaEntity?> {
        val _sql = "SELECT * FROM equipmentsMeta WHERE inspection_id = ? AND user_id = ?"
        // Two slots for the two placeholders; binding is 1-based, in the order they appear.
        val _statement = RoomSQLiteQuery.acquire(_sql, 2)
        _statement.bindLong(1, inspectionId.toLong())
        _statement.bindLong(2, userId)
        // The query runs on each subscription, not when findItems is called.
        return MaybeFromCallable(object : Callable<EquipmentMetaEntity?> {
            override fun call(): EquipmentMetaEntity? {
                val _cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfInspectionId = getColumnIndexOrThrow(_cursor, "inspection_id")
                    val _cursorIndexOfUserId = getColumnIndexOrThrow(_cursor, "user_id")
                    val _cursorIndexOfItems = getColumnIndexOrThrow(_cursor, "items")
                    // With no row, null makes the Maybe complete empty instead of emitting.
                    if (!_cursor.moveToFirst()) return null
                    return EquipmentMetaEntity(
                        _cursor.getInt(_cursorIndexOfInspectionId),
                        _cursor.getLong(_cursorIndexOfUserId),
                        parserProvider.parseItems(_cursor.getString(_cursorIndexOfItems)),
                    )
                } finally {
                    _cursor.close()
                }
            }

            // The pooled statement is returned only when this callable is garbage collected.
            protected fun finalize() {
                _statement.release()
            }
        })
    }
}

/*
 * Room implementation of AnalyticsDurationDao that turns each call into SQL on
 * analytics_duration_table of the given database. Writes go through an insertion adapter or bound
 * delete statements, and each is wrapped in begin, setTransactionSuccessful and end so that a
 * throw rolls it back. The query builds entities from a cursor. The data column is converted to
 * and from JSON by an AnalyticsDurationParser that is fetched lazily from the database and then
 * cached. The suspend methods run through CoroutinesRoom.execute, while the two delete methods
 * block the calling thread.
 */
package app.analytics.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import analytics.duration.AnalyticsDurationParser
import com.brisavia.purchaseapp.db.analytics.models.AnalyticsDurationEntity
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import java.util.concurrent.Callable

@Suppress("unchecked", "deprecation")
class AnalyticsDurationDaoImpl(database: PurchaseLocalAppDatabase) : AnalyticsDurationDao {
  /**
   * Database that every statement and transaction runs against; it is set once in init from the
   * constructor argument.
   */
  private val __db: RoomDatabase

  private val __insertionAdapterOfAnalyticsDurationEntity:
      EntityInsertionAdapter<AnalyticsDurationEntity>

  private val __updateAdapterOfAnalyticsDurationEntity:
      EntityDeletionOrUpdateAdapter<AnalyticsDurationEntity>

  private val __preparedStmtOfDeleteDuration: SharedSQLiteStatement

  init {
    this.__db = database
    // The id placeholder is wrapped in nullif(?, 0), so an entity with id 0 binds NULL and SQLite
    // can assign the key, while id 7 is stored as 7.
    this.__insertionAdapterOfAnalyticsDurationEntity = object :
        EntityInsertionAdapter<AnalyticsDurationEntity>(__db) {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `analytics_duration_table` (`id`,`inspectionId`,`userId`,`sectionKey`,`data`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          value: AnalyticsDurationEntity) {
        statement.bindLong(1, value.id.toLong())
        statement.bindLong(2, value.inspectionId.toLong())
        statement.bindLong(3, value.userId)
        // A null sectionKey, like a null JSON result below, is bound as SQL NULL rather than as
        // text.
        if (value.sectionKey == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, value.sectionKey)
        }
        val _tmpData = __analyticsDurationParser().toJson(value.data)
        if (_tmpData == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpData)
        }
      }
    }
    // The update is keyed on id: the same id is bound at index 1 as the new value and at index 6
    // in the WHERE clause, so a row's id is kept as it is.
    this.__updateAdapterOfAnalyticsDurationEntity = object :
        EntityDeletionOrUpdateAdapter<AnalyticsDurationEntity>(__db) {
      protected override fun createQuery(): String = "UPDATE OR ABORT `analytics_duration_table` SET `id` = ?,`inspectionId` = ?,`userId` = ?,`sectionKey` = ?,`data` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          value: AnalyticsDurationEntity) {
        statement.bindLong(1, value.id.toLong())
        statement.bindLong(2, value.inspectionId.toLong())
        statement.bindLong(3, value.userId)
        if (value.sectionKey == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, value.sectionKey)
        }
        val _tmpData = __analyticsDurationParser().toJson(value.data)
        if (_tmpData == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpData)
        }
        statement.bindLong(6, value.id.toLong())
      }
    }
    // One compiled delete statement is reused across calls; each acquire is paired with a release
    // in the finally block of deleteDuration.
    this.__preparedStmtOfDeleteDuration = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM analytics_duration_table WHERE inspectionId = ? AND userId = ?"
        return _query
      }
    }
  }

  /**
   * Runs on Room's executor with inTransaction set to true; OR ABORT makes a constraint conflict
   * throw, and endTransaction in finally then rolls the insert back.
   */
  public override suspend fun insertDuration(durationEntity: AnalyticsDurationEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfAnalyticsDurationEntity.insert(durationEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override fun deleteDuration(inspectionId: Int, userId: Long) {
    // Room check that throws when this blocking call is made from a suspending transaction's
    // coroutine context on a thread outside that transaction.
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteDuration.acquire()
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, inspectionId.toLong())
    _argIndex = 2
    _stmt.bindLong(_argIndex, userId)
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      // The release comes after endTransaction inside finally, so the shared statement is returned
      // even when the delete throws.
      __preparedStmtOfDeleteDuration.release(_stmt)
    }
  }

  public override fun deleteSectionDuration(inspectionId: Int, userId: Long, sectionKey: String?) {
    __db.assertNotSuspendingTransaction()
    // Compiled anew on each call instead of being shared like the statement above.
    val _stmt: SupportSQLiteStatement = __db.compileStatement(
        "DELETE FROM analytics_duration_table WHERE inspectionId = ? AND userId = ? AND sectionKey = ?")
    _stmt.bindLong(1, inspectionId.toLong())
    _stmt.bindLong(2, userId)
    // A bound NULL makes sectionKey = ? never true in SQL, so a null key deletes nothing.
    if (sectionKey == null) {
      _stmt.bindNull(3)
    } else {
      _stmt.bindString(3, sectionKey)
    }
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override suspend fun findDurations(
    inspectionId: Int,
    userId: Long,
    sectionKey: String?,
  ): List<AnalyticsDurationEntity> {
    val _sql: String = "\n" +
        "      SELECT * FROM analytics_duration_table\n" +
        "      WHERE inspectionId = ? \n" +
        "      AND userId = ? AND sectionKey = ?\n" +
        "      "
    // Takes a pooled query holder sized for three arguments; it goes back to the pool only in
    // finalize below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, inspectionId.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, userId)
    _argIndex = 3
    if (sectionKey == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, sectionKey)
    }
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<AnalyticsDurationEntity>> {
      public override fun call(): List<AnalyticsDurationEntity> {
        // Runs outside a transaction because of the false passed above; columns are looked up by
        // name, so the column order of SELECT * does not matter.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfInspectionId: Int = getColumnIndexOrThrow(_cursor, "inspectionId")
          val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
          val _cursorIndexOfSectionKey: Int = getColumnIndexOrThrow(_cursor, "sectionKey")
          val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "data")
          // Presized to the row count, so adding rows never grows the list.
          val _result: MutableList<AnalyticsDurationEntity> =
              ArrayList<AnalyticsDurationEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: AnalyticsDurationEntity
            // A NULL sectionKey cell comes back as null, and the data text passes through the
            // parser to become the entity's data value.
            _item = AnalyticsDurationEntity(_cursor.getInt(_cursorIndexOfId),
                _cursor.getInt(_cursorIndexOfInspectionId), _cursor.getLong(_cursorIndexOfUserId),
                _cursor.getString(_cursorIndexOfSectionKey),
                __analyticsDurationParser().parse(_cursor.getString(_cursorIndexOfDuration)))
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Returns the pooled query to its pool only when this callable is garbage-collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override suspend fun deleteDurationInTransaction(
    inspectionId: Int,
    userId: Long,
    sectionKey: String?,
  ) {
    // The read and the deletes in the interface's default body share one transaction, and the
    // blocking deletes join it as nested transactions on the same thread.
    __db.withTransaction {
      super.deleteDurationInTransaction(inspectionId, userId, sectionKey)
    }
  }


  /**
   * Cached converter; it stays null until the first call of the getter below.
   */
  private var _analyticsDurationParser: AnalyticsDurationParser? = null

  // Type converter of the data column, fetched from the database once.
  @Synchronized
  private fun __analyticsDurationParser(): AnalyticsDurationParser {
    if (_analyticsDurationParser == null) {
      _analyticsDurationParser = __db.getTypeConverter(AnalyticsDurationParser::class.java)
    }
    // If the database lookup returned null, !! throws NullPointerException here.
    return _analyticsDurationParser!!
  }
}

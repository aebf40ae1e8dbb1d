/*
 * Implements GalvaLioDao against the guaranteed_price table by binding each declared query to
 * SQLite statements and reading the cursor by hand. The three read methods run the same SELECT by
 * id and user_id. Each maps the first row into a GalvaLioEntity with identical column-by-column
 * code, so a column change must be made in all three and in the insert binding. Writes go through
 * reusable statements built once in init, and each write is wrapped in a database transaction. The
 * reject_reasons column passes through the shared SellerListParser in both directions.
 */
package app.galvalio.db

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.galvalio.GalvaLioEntity
import java.util.concurrent.Callable
import json2.SellerListParser
import kotlinx.coroutines.flow.Flow
import io.reactivex.internal.operators.maybe.MaybeFromCallable

@Suppress("UNCHECKED_CAST")
class GalvaLioDaoImpl(
  private val `__db`: RoomDatabase,
) : GalvaLioDao {
  /**
   * Built in init; binds all ten columns of one entity to the INSERT OR REPLACE statement used by
   * insertGalvaLio.
   */
  private val __insertAdapterOfGalvaLioEntity: EntityInsertionAdapter<GalvaLioEntity>

  // Type converter for the reject reasons, fetched lazily from the database.
  private var _sellerListParser: SellerListParser? = null

  /**
   * Locks on this Dao instance so that concurrent readers and the insert adapter fetch the
   * converter only once; later calls return the cached instance.
   */
  private val __sellerListParser: SellerListParser
     get() = synchronized(this) {
        if (_sellerListParser == null) {
           _sellerListParser = __db.getTypeConverter(SellerListParser::class.java)
        }
        _sellerListParser!!
     }


  /**
   * Reused UPDATE for the requested flag. Every use in updateGalvaLioRequested is bracketed by
   * acquire and release.
   */
  private val __preparedStmtOfUpdateGalvaLioRequested: SharedSQLiteStatement

  /**
   * Reused UPDATE for updateTransportStatus, with the same acquire and release discipline.
   */
  private val __preparedStmtOfUpdateTransportStatus: SharedSQLiteStatement

  /**
   * Builds the insert adapter and the two shared update statements once per Dao instance.
   */
  init {
    this.__insertAdapterOfGalvaLioEntity = object : EntityInsertionAdapter<GalvaLioEntity>(__db) {
      // bind must fill the placeholders in this column order, 1 for id through 10 for
      // reject_reasons.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `guaranteed_price` (`id`,`user_id`,`guaranteed_price_status`,`is_guaranteed_price_available`,`guaranteed_price`,`previous_price`,`guaranteed_price_requested`,`guaranteed_price_expire`,`transport_status`,`reject_reasons`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Each nullable field binds NULL when absent rather than a default, so a null written here
      // reads back as null; id and userId are always bound.
      protected override fun bind(statement: SupportSQLiteStatement, entity: GalvaLioEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.userId)
        if (entity.status == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.status)
        }
        if (entity.isGalvaLioAvailable == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.isGalvaLioAvailable)
        }
        if (entity.galvaLio == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.galvaLio.toLong())
        }
        if (entity.previousPrice == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.previousPrice.toLong())
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0 and null stays NULL.
        // The read methods turn any nonzero value back into true.
        val _tmp: Int?
        val _tmpGalvaLioRequested: Boolean? = entity.galvaLioRequested
        _tmp = if (_tmpGalvaLioRequested == null) null else if (_tmpGalvaLioRequested) 1 else 0
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp.toLong())
        }
        if (entity.galvaLioExpireOn == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.galvaLioExpireOn)
        }
        if (entity.transportStatus == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.transportStatus)
        }
        // The converter turns the reject reasons into a string before binding; a null string from
        // it stores NULL.
        val _tmpRejectReasons: String? = __sellerListParser.toSellerList(entity.rejectReasons)
        if (_tmpRejectReasons == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpRejectReasons)
        }
      }
    }
    // Placeholders are the new flag, then id, then user_id, and callers must bind in that order.
    this.__preparedStmtOfUpdateGalvaLioRequested = object : SharedSQLiteStatement(__db) {
      protected override fun createQuery(): String {
        val _query: String = "UPDATE guaranteed_price SET guaranteed_price_requested=? WHERE id = ? AND user_id = ?"
        return _query
      }
    }
    // Same layout as the statement above: the new value first, then id and user_id.
    this.__preparedStmtOfUpdateTransportStatus = object : SharedSQLiteStatement(__db) {
      protected override fun createQuery(): String {
        val _query: String = "UPDATE guaranteed_price SET is_guaranteed_price_available=? WHERE id = ? AND user_id = ?"
        return _query
      }
    }
  }

  /**
   * Returns a Flow that reruns the query and emits again whenever Room marks guaranteed_price as
   * changed. It emits null while no row matches.
   */
  public override fun observeGalvaLio(galvaLioId: Int, userId: Long):
      Flow<GalvaLioEntity?> {
    val _sql: String = "SELECT * FROM guaranteed_price WHERE id = ? AND user_id = ?"
    // Two placeholders: index 1 takes the id and index 2 the user id, both bound as longs.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, galvaLioId.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, userId)
    // false means the query is not wrapped in a transaction. The table array is what ties
    // re-emission to writes such as insertGalvaLio or the two updates.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("guaranteed_price"), object :
        Callable<GalvaLioEntity?> {
      public override fun call(): GalvaLioEntity? {
        // The same bound statement is run on every emission, so only the cursor is closed per run
        // and the statement is kept.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are looked up by name, so the SELECT * column order does not matter, and a
          // missing column throws instead of reading the wrong index.
          val _cursorIndexOfEntityId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor,
              "guaranteed_price_status")
          val _cursorIndexOfGalvaLioAvailable: Int =
              getColumnIndexOrThrow(_cursor, "is_guaranteed_price_available")
          val _cursorIndexOfGalvaLio: Int = getColumnIndexOrThrow(_cursor,
              "guaranteed_price")
          val _cursorIndexOfPreviousPrice: Int = getColumnIndexOrThrow(_cursor,
              "previous_price")
          val _cursorIndexOfGalvaLioRequested: Int =
              getColumnIndexOrThrow(_cursor, "guaranteed_price_requested")
          val _cursorIndexOfGalvaLioExpireOn: Int =
              getColumnIndexOrThrow(_cursor, "guaranteed_price_expire")
          val _cursorIndexOfTransportStatus: Int = getColumnIndexOrThrow(_cursor,
              "transport_status")
          val _cursorIndexOfRejectReasons: Int = getColumnIndexOrThrow(_cursor,
              "reject_reasons")
          val _result: GalvaLioEntity?
          if (_cursor.moveToFirst()) {
            val _tmpEntityId: Int
            _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId)
            val _tmpUserId: Long
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId)
            val _tmpStatus: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpGalvaLioAvailable: String?
            if (_cursor.isNull(_cursorIndexOfGalvaLioAvailable)) {
              _tmpGalvaLioAvailable = null
            } else {
              _tmpGalvaLioAvailable = _cursor.getString(_cursorIndexOfGalvaLioAvailable)
            }
            val _tmpGalvaLio: Int?
            if (_cursor.isNull(_cursorIndexOfGalvaLio)) {
              _tmpGalvaLio = null
            } else {
              _tmpGalvaLio = _cursor.getInt(_cursorIndexOfGalvaLio)
            }
            val _tmpPreviousPrice: Int?
            if (_cursor.isNull(_cursorIndexOfPreviousPrice)) {
              _tmpPreviousPrice = null
            } else {
              _tmpPreviousPrice = _cursor.getInt(_cursorIndexOfPreviousPrice)
            }
            val _tmpGalvaLioRequested: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfGalvaLioRequested)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfGalvaLioRequested)
            }
            // Maps the stored integer back: NULL stays null, 0 becomes false, and any other value
            // such as 1 or 2 becomes true.
            _tmpGalvaLioRequested = _tmp?.let { _tmp != 0 }
            val _tmpGalvaLioExpireOn: String?
            if (_cursor.isNull(_cursorIndexOfGalvaLioExpireOn)) {
              _tmpGalvaLioExpireOn = null
            } else {
              _tmpGalvaLioExpireOn = _cursor.getString(_cursorIndexOfGalvaLioExpireOn)
            }
            val _tmpTransportStatus: String?
            if (_cursor.isNull(_cursorIndexOfTransportStatus)) {
              _tmpTransportStatus = null
            } else {
              _tmpTransportStatus = _cursor.getString(_cursorIndexOfTransportStatus)
            }
            val _tmpRejectReasons: String?
            if (_cursor.isNull(_cursorIndexOfRejectReasons)) {
              _tmpRejectReasons = null
            } else {
              _tmpRejectReasons = _cursor.getString(_cursorIndexOfRejectReasons)
            }
            // Argument order must match the entity constructor. parseSellerList converts
            // reject_reasons back from its string form and also receives null when the column is
            // NULL.
            _result = GalvaLioEntity(_tmpEntityId, _tmpUserId, _tmpStatus,
                _tmpGalvaLioAvailable, _tmpGalvaLio, _tmpPreviousPrice,
                _tmpGalvaLioRequested, _tmpGalvaLioExpireOn, _tmpTransportStatus,
                __sellerListParser.parseSellerList(_tmpRejectReasons))
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closed in finally so that an exception from a column lookup or from conversion still
          // frees the cursor.
          _cursor.close()
        }
      }

      // The Flow may run this statement many times, so it outlives single runs of call. It goes
      // back to Room's pool only when this callable is garbage collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Runs the lookup once inside the calling coroutine and returns the mapped entity, or null when
   * no row matches.
   */
  public override suspend fun getGalvaLio(galvaLioId: Int, userId: Long):
      GalvaLioEntity? {
    val _sql: String = "SELECT * FROM guaranteed_price WHERE id = ? AND user_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, galvaLioId.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, userId)
    // The same signal goes to execute and to the query, so cancelling the calling coroutine can
    // abort the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<GalvaLioEntity?> {
      public override fun call(): GalvaLioEntity? {
        val _cursor: Cursor = query(__db, _statement, false, _cancellationSignal)
        try {
          val _cursorIndexOfEntityId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor,
              "guaranteed_price_status")
          val _cursorIndexOfGalvaLioAvailable: Int =
              getColumnIndexOrThrow(_cursor, "is_guaranteed_price_available")
          val _cursorIndexOfGalvaLio: Int = getColumnIndexOrThrow(_cursor,
              "guaranteed_price")
          val _cursorIndexOfPreviousPrice: Int = getColumnIndexOrThrow(_cursor,
              "previous_price")
          val _cursorIndexOfGalvaLioRequested: Int =
              getColumnIndexOrThrow(_cursor, "guaranteed_price_requested")
          val _cursorIndexOfGalvaLioExpireOn: Int =
              getColumnIndexOrThrow(_cursor, "guaranteed_price_expire")
          val _cursorIndexOfTransportStatus: Int = getColumnIndexOrThrow(_cursor,
              "transport_status")
          val _cursorIndexOfRejectReasons: Int = getColumnIndexOrThrow(_cursor,
              "reject_reasons")
          val _result: GalvaLioEntity?
          if (_cursor.moveToFirst()) {
            val _tmpEntityId: Int
            _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId)
            val _tmpUserId: Long
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId)
            val _tmpStatus: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpGalvaLioAvailable: String?
            if (_cursor.isNull(_cursorIndexOfGalvaLioAvailable)) {
              _tmpGalvaLioAvailable = null
            } else {
              _tmpGalvaLioAvailable = _cursor.getString(_cursorIndexOfGalvaLioAvailable)
            }
            val _tmpGalvaLio: Int?
            if (_cursor.isNull(_cursorIndexOfGalvaLio)) {
              _tmpGalvaLio = null
            } else {
              _tmpGalvaLio = _cursor.getInt(_cursorIndexOfGalvaLio)
            }
            val _tmpPreviousPrice: Int?
            if (_cursor.isNull(_cursorIndexOfPreviousPrice)) {
              _tmpPreviousPrice = null
            } else {
              _tmpPreviousPrice = _cursor.getInt(_cursorIndexOfPreviousPrice)
            }
            val _tmpGalvaLioRequested: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfGalvaLioRequested)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfGalvaLioRequested)
            }
            // Nonzero means true: a stored 1 reads as true, 0 as false, and NULL as null.
            _tmpGalvaLioRequested = _tmp?.let { _tmp != 0 }
            val _tmpGalvaLioExpireOn: String?
            if (_cursor.isNull(_cursorIndexOfGalvaLioExpireOn)) {
              _tmpGalvaLioExpireOn = null
            } else {
              _tmpGalvaLioExpireOn = _cursor.getString(_cursorIndexOfGalvaLioExpireOn)
            }
            val _tmpTransportStatus: String?
            if (_cursor.isNull(_cursorIndexOfTransportStatus)) {
              _tmpTransportStatus = null
            } else {
              _tmpTransportStatus = _cursor.getString(_cursorIndexOfTransportStatus)
            }
            val _tmpRejectReasons: String?
            if (_cursor.isNull(_cursorIndexOfRejectReasons)) {
              _tmpRejectReasons = null
            } else {
              _tmpRejectReasons = _cursor.getString(_cursorIndexOfRejectReasons)
            }
            // This is a positional constructor call, so reordering the entity's parameters would
            // silently swap same-typed fields such as status and isGalvaLioAvailable.
            _result = GalvaLioEntity(_tmpEntityId, _tmpUserId, _tmpStatus,
                _tmpGalvaLioAvailable, _tmpGalvaLio, _tmpPreviousPrice,
                _tmpGalvaLioRequested, _tmpGalvaLioExpireOn, _tmpTransportStatus,
                __sellerListParser.parseSellerList(_tmpRejectReasons))
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Released here rather than on finalize because this callable runs once, so the
          // statement can go back to the pool right after the cursor closes.
          _statement.release()
        }
      }
    })
  }

  /**
   * The query is built now but runs only when the returned Maybe is subscribed. Unlike the Flow
   * variant it does not watch the table, so each subscription yields at most one value.
   */
  public override fun observeGalvaLioRx(id: Int, userId: Long):
      MaybeFromCallable<GalvaLioEntity?> {
    val _sql: String = "SELECT * FROM guaranteed_price WHERE id = ? AND user_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, userId)
    // The callable is handed to MaybeFromCallable and its statement is released on finalize, as in the flow
    // variant.
    return MaybeFromCallable(object : Callable<GalvaLioEntity?> {
      public override fun call(): GalvaLioEntity? {
        // Unlike getGalvaLio, no cancellation signal is passed here.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfEntityId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor,
              "guaranteed_price_status")
          val _cursorIndexOfGalvaLioAvailable: Int =
              getColumnIndexOrThrow(_cursor, "is_guaranteed_price_available")
          val _cursorIndexOfGalvaLio: Int = getColumnIndexOrThrow(_cursor,
              "guaranteed_price")
          val _cursorIndexOfPreviousPrice: Int = getColumnIndexOrThrow(_cursor,
              "previous_price")
          val _cursorIndexOfGalvaLioRequested: Int =
              getColumnIndexOrThrow(_cursor, "guaranteed_price_requested")
          val _cursorIndexOfGalvaLioExpireOn: Int =
              getColumnIndexOrThrow(_cursor, "guaranteed_price_expire")
          val _cursorIndexOfTransportStatus: Int = getColumnIndexOrThrow(_cursor,
              "transport_status")
          val _cursorIndexOfRejectReasons: Int = getColumnIndexOrThrow(_cursor,
              "reject_reasons")
          val _result: GalvaLioEntity?
          if (_cursor.moveToFirst()) {
            val _tmpEntityId: Int
            _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId)
            val _tmpUserId: Long
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId)
            val _tmpStatus: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpGalvaLioAvailable: String?
            if (_cursor.isNull(_cursorIndexOfGalvaLioAvailable)) {
              _tmpGalvaLioAvailable = null
            } else {
              _tmpGalvaLioAvailable = _cursor.getString(_cursorIndexOfGalvaLioAvailable)
            }
            val _tmpGalvaLio: Int?
            if (_cursor.isNull(_cursorIndexOfGalvaLio)) {
              _tmpGalvaLio = null
            } else {
              _tmpGalvaLio = _cursor.getInt(_cursorIndexOfGalvaLio)
            }
            val _tmpPreviousPrice: Int?
            if (_cursor.isNull(_cursorIndexOfPreviousPrice)) {
              _tmpPreviousPrice = null
            } else {
              _tmpPreviousPrice = _cursor.getInt(_cursorIndexOfPreviousPrice)
            }
            val _tmpGalvaLioRequested: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfGalvaLioRequested)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfGalvaLioRequested)
            }
            // Same integer-to-boolean rule as the other readers: 0 is false, any other value is
            // true, and NULL is null.
            _tmpGalvaLioRequested = _tmp?.let { _tmp != 0 }
            val _tmpGalvaLioExpireOn: String?
            if (_cursor.isNull(_cursorIndexOfGalvaLioExpireOn)) {
              _tmpGalvaLioExpireOn = null
            } else {
              _tmpGalvaLioExpireOn = _cursor.getString(_cursorIndexOfGalvaLioExpireOn)
            }
            val _tmpTransportStatus: String?
            if (_cursor.isNull(_cursorIndexOfTransportStatus)) {
              _tmpTransportStatus = null
            } else {
              _tmpTransportStatus = _cursor.getString(_cursorIndexOfTransportStatus)
            }
            val _tmpRejectReasons: String?
            if (_cursor.isNull(_cursorIndexOfRejectReasons)) {
              _tmpRejectReasons = null
            } else {
              _tmpRejectReasons = _cursor.getString(_cursorIndexOfRejectReasons)
            }
            // A null result here makes MaybeFromCallable complete without a value instead of
            // emitting one.
            _result = GalvaLioEntity(_tmpEntityId, _tmpUserId, _tmpStatus,
                _tmpGalvaLioAvailable, _tmpGalvaLio, _tmpPreviousPrice,
                _tmpGalvaLioRequested, _tmpGalvaLioExpireOn, _tmpTransportStatus,
                __sellerListParser.parseSellerList(_tmpRejectReasons))
          } else {
            _result = null
          }
          return _result
        } finally {
          // Only the cursor is closed per call; the statement is kept for later subscriptions.
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Sets the requested flag on the row matching both id and userId. When no row matches, the
   * update changes nothing and raises no error.
   */
  public override suspend fun updateGalvaLioRequested(
    id: Int,
    userId: Long,
    requested: Boolean,
  ) {
    // The true flag marks this callable as a transactional write for Room's coroutine execution.
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // The shared statement is borrowed here and must go back through release in finally, so
        // that later calls get the cached statement again.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateGalvaLioRequested.acquire()
        var _argIndex: Int = 1
        // true binds 1 and false binds 0, the same encoding the insert uses and the readers
        // decode.
        val _tmp: Int = if (requested) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, id.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, userId)
        // The update commits only if executeUpdateDelete returns without throwing; otherwise
        // endTransaction rolls it back.
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
          // Runs after endTransaction inside finally, so the statement is returned whether or not
          // the update failed.
          __preparedStmtOfUpdateGalvaLioRequested.release(_stmt)
        }
      }
    })
  }

  /**
   * Blocking insert or replace of one entity, run in its own transaction.
   */
  public override fun insertGalvaLio(galvaLio: GalvaLioEntity) {
    // Throws if called while a suspending Room transaction is active on this thread, so call this
    // only from plain blocking code.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // The adapter binds the entity through bind from init, converts the reject reasons with the
      // cached parser, and runs INSERT OR REPLACE.
      __insertAdapterOfGalvaLioEntity.insert(galvaLio)
      __db.setTransactionSuccessful()
    } finally {
      // Commits when setTransactionSuccessful was reached and rolls back if insert threw.
      __db.endTransaction()
    }
  }

  /**
   * Writes a nullable string into the row matching id and userId; a null argument stores NULL.
   */
  public override suspend fun updateTransportStatus(
    id: Int,
    userId: Long,
    transportStatus: String?,
  ) {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateTransportStatus.acquire()
        var _argIndex: Int = 1
        // The first placeholder takes either NULL or the string, since bindString accepts only a
        // non-null value.
        if (transportStatus == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindString(_argIndex, transportStatus)
        }
        _argIndex = 2
        _stmt.bindLong(_argIndex, id.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, userId)
        // As in updateGalvaLioRequested, the write commits only if executeUpdateDelete does not
        // throw, and zero matched rows is not an error.
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
          // Returned in finally so the shared statement is available to the next call even after a
          // failure.
          __preparedStmtOfUpdateTransportStatus.release(_stmt)
        }
      }
    })
  }
}

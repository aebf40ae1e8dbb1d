/*
 * Stores, removes and reads rows of the equipmentsSync table over a Room database, each row picked
 * out by an inspection_id and user_id pair. Writes go through an insertion adapter and a shared
 * delete statement. The adapter's bind step turns the entity's item list into text with
 * ItemJsonCodec. Reads run at once in findMeta, or later through an RxJava Maybe backed by
 * EquipmentSyncFetchCallable, which calls back into this class for the database and the codec.
 * getConverter fetches the codec once, and the adapter, findMeta and the callable all share that
 * instance.
 */
package app.equipment.sync;

import android.database.Cursor;

import java.util.List;

import app.equipment2.EquipmentSyncDataEntity;
import app.equipment2.EquipmentSyncEntity;
import app.json2.ItemJsonCodec;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class EquipmentSyncDao implements EquipmentItemDao {
  /**
   * Every statement, transaction and codec lookup goes through this database;
   * EquipmentSyncFetchCallable reads it directly when it runs its query.
   */
  public final RoomDatabase database;

  /**
   * The adapter's insert acquires the statement built from createQuery, fills it through bind and
   * executes it.
   */
  public final EntityInsertionAdapter insertAdapter;

  /**
   * A single compiled delete that is reused across calls; deleteItems acquires it and gives it
   * back on every call.
   */
  public final EquipmentSyncDeleteStatement deleteStatement;

  /**
   * Null until getConverter first runs; after that it holds the codec used for both directions of
   * the items column.
   */
  public ItemJsonCodec converter;

  public EquipmentSyncDao(RoomDatabase __db) {
    this.database = __db;
    // Bind positions follow the column list in createQuery: 1 inspection_id, 2 user_id, 3
    // mutation_id, 4 items.
    this.insertAdapter = new EntityInsertionAdapter(__db) {
      @Override
      public final void bind(SupportSQLiteStatement stmt, Object value) {
        final EquipmentSyncEntity entity = (EquipmentSyncEntity) value;
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getMutationId());
        // The codec is reached through the outer DAO, so it is fetched lazily on the first insert
        // rather than in the constructor.
        final String _tmpItems = EquipmentSyncDao.this.getConverter().serializeItems(entity.getItems());
        // bindString does not accept null, so a list that serializes to null is stored as SQL
        // NULL.
        if (_tmpItems == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpItems);
        }
      }

      @Override
      public final String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on the table's primary key
        // or a unique constraint replaces it instead of raising an error.
        return "INSERT OR REPLACE INTO `equipmentsSync` (`inspection_id`,`user_id`,`mutation_id`,`items`) VALUES (?,?,?,?)";
      }
    };
    this.deleteStatement = new EquipmentSyncDeleteStatement(__db);
  }

  /**
   * Inserts or replaces one entity inside its own transaction.
   */
  @Override
  public void insertMeta(final EquipmentSyncEntity m) {
    // database.assertNotSuspendingTransaction() runs before any statement work; insert and delete both wrap the write in
    // c()/s()/n(), so s() is skipped if the write throws.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(m);
      database.setTransactionSuccessful();
    } finally {
      // This runs even when insert throws, so the transaction is always closed; without the
      // success mark it is rolled back.
      database.endTransaction();
    }
  }

  /**
   * Removes the rows that match both keys. A call that matches nothing is not an error, and the
   * affected count from executeUpdateDelete is not passed back.
   */
  @Override
  public void deleteItems(final int id, final long userId) {
    database.assertNotSuspendingTransaction();
    // The shared statement handed out here must be returned through release, which the finally
    // block does even if the delete throws.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    int _argIndex = 1;
    // Values are bound in placeholder order: deleteItems(7, 42) binds 7 to inspection_id and 42 to
    // user_id.
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The statement is released after endTransaction, so it goes back whether the delete
      // committed or threw.
      deleteStatement.release(_stmt);
    }
  }

  /**
   * Runs the lookup synchronously on the calling thread and returns null when no row matches both
   * keys.
   */
  @Override
  public EquipmentSyncEntity findMeta(final int id, final long userId) {
    final String _sql = "SELECT * FROM equipmentsSync WHERE inspection_id = ? AND user_id = ?";
    // The query comes from Room's pool with two argument slots, one for each placeholder; the
    // finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Room's thread check runs before the query is issued.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Columns are found by name, so their order in the table does not matter; a missing column
      // makes the lookup throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutation_id");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final EquipmentSyncEntity _result;
      // Only the first row is read, and an empty cursor gives null. For example, findMeta(7, 42)
      // with no stored row returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMutationId;
        _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
        final String _tmpItems;
        // A NULL items column is handed to deserializeItems as null; what that yields is decided
        // by ItemJsonCodec.
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmpItems = null;
        } else {
          _tmpItems = _cursor.getString(_cursorIndexOfItems);
        }
        final List<EquipmentSyncDataEntity> _tmpItemsConverted = getConverter().deserializeItems(_tmpItems);
        _result = new EquipmentSyncEntity(_tmpId,_tmpUserId,_tmpMutationId,_tmpItemsConverted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query returns to the pool, and both happen in finally so a
      // failing conversion still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No SQL runs here. The query is bound now, and EquipmentSyncFetchCallable executes it each time
   * the returned Maybe is subscribed. A found row is emitted as onSuccess, and a null result
   * completes the Maybe with no value.
   */
  @Override
  public MaybeFromCallable<EquipmentSyncEntity> loadItems(final int id, final long userId) {
    final String _sql = "SELECT * FROM equipmentsSync WHERE inspection_id = ? AND user_id = ?";
    // This query is not released here, because ownership passes to the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    return new MaybeFromCallable<EquipmentSyncEntity>(new EquipmentSyncFetchCallable(this, _statement));
  }

  /**
   * synchronized, so threads that race on first use fetch and store the codec only once; every
   * later call returns the cached instance.
   */
  public final synchronized ItemJsonCodec getConverter() {
    if(converter == null) {
      converter = database.getTypeConverter(ItemJsonCodec.class);
    }
    return converter;
  }
}

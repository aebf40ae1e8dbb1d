/*
 * Keeps rows of the equipmentsSync table, keyed by inspection_id and user_id, through a Room
 * database. Writes use an insertion adapter, which serializes the item list with ItemJsonCodec
 * while binding, and a reusable delete statement. findMeta reads on the calling thread. loadItems
 * defers the same read to an EquipmentSyncFetchCallableCopy inside an RxJava Maybe, and that
 * callable uses this class's database and codec. The codec is looked up once by getConverter and
 * shared by every read and write.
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

public final class EquipmentSyncDaoCopy implements EquipmentItemDao {
  /**
   * The database used by each write, each read and the codec lookup; the fetch callable queries it
   * directly.
   */
  public final RoomDatabase database;

  /**
   * insert on this adapter acquires the statement from createQuery, binds the entity through bind,
   * runs it and releases it.
   */
  public final EntityInsertionAdapter insertAdapter;

  /**
   * A compiled delete reused between calls; deleteItems acquires it and returns it every time.
   */
  public final EquipmentSyncDeleteStatementCopy deleteStatement;

  /**
   * Stays null until getConverter first runs, then holds the codec for the items column.
   */
  public ItemJsonCodec converter;

  public EquipmentSyncDaoCopy(RoomDatabase __db) {
    this.database = __db;
    // bind fills positions in createQuery's column order: 1 inspection_id, 2 user_id, 3
    // mutation_id, 4 items.
    this.insertAdapter = new EntityInsertionAdapter(__db) {
      @Override
      public final void bind(SupportSQLiteStatement stmt, Object value) {
        final EquipmentSyncEntity entity = (EquipmentSyncEntity) value;
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getMutationId());
        // Going through getConverter means the codec is looked up on the first insert rather than
        // at construction.
        final String _tmpItems = EquipmentSyncDaoCopy.this.getConverter().serializeItems(entity.getItems());
        // A list that serializes to null is written as SQL NULL, because bindString will not take
        // null.
        if (_tmpItems == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpItems);
        }
      }

      @Override
      public final String createQuery() {
        // OR REPLACE makes a row that conflicts on the table's primary key or a unique constraint
        // replace the stored one rather than fail.
        return "INSERT OR REPLACE INTO `equipmentsSync` (`inspection_id`,`user_id`,`mutation_id`,`items`) VALUES (?,?,?,?)";
      }
    };
    this.deleteStatement = new EquipmentSyncDeleteStatementCopy(__db);
  }

  /**
   * Writes one entity inside a transaction that commits only if insert returns normally.
   */
  @Override
  public void insertMeta(final EquipmentSyncEntity m) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(m);
      database.setTransactionSuccessful();
    } finally {
      // This always runs. If insert threw, the success mark is missing and endTransaction rolls
      // the write back.
      database.endTransaction();
    }
  }

  /**
   * Deletes the rows matching both keys. If none match, nothing changes and no error is raised.
   */
  @Override
  public void deleteItems(final int id, final long userId) {
    database.assertNotSuspendingTransaction();
    // The shared statement must be handed back through release; the finally block makes sure of
    // that.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    int _argIndex = 1;
    // Arguments go in placeholder order, so deleteItems(7, 42) binds inspection_id = 7 and user_id
    // = 42.
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The statement is released only after the transaction ends, whether the delete committed or
      // threw.
      deleteStatement.release(_stmt);
    }
  }

  /**
   * Runs on the caller's thread and returns the matching entity, or null if none exists.
   */
  @Override
  public EquipmentSyncEntity findMeta(final int id, final long userId) {
    final String _sql = "SELECT * FROM equipmentsSync WHERE inspection_id = ? AND user_id = ?";
    // The pooled query has two argument slots; it goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Room's thread check runs just before the query executes.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Each column is located by name, and a column absent from the result makes the lookup
      // throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutation_id");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final EquipmentSyncEntity _result;
      // Only the first row is used. With no match, findMeta(7, 42) returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // inspection_id is read as an int, matching the int id parameter.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMutationId;
        _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
        final String _tmpItems;
        // A NULL items value reaches deserializeItems as null, and ItemJsonCodec decides the
        // resulting list.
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
      // Both the cursor and the pooled query are freed in finally, so a throwing converter does
      // not leak them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds the query and returns a Maybe. EquipmentSyncFetchCallableCopy executes the query on each
   * subscription, emitting the entity or completing empty when the result is null.
   */
  @Override
  public MaybeFromCallable<EquipmentSyncEntity> loadItems(final int id, final long userId) {
    final String _sql = "SELECT * FROM equipmentsSync WHERE inspection_id = ? AND user_id = ?";
    // The query is left unreleased here because the callable takes ownership of it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    return new MaybeFromCallable<EquipmentSyncEntity>(new EquipmentSyncFetchCallableCopy(this, _statement));
  }

  /**
   * synchronized, so concurrent first calls store a single codec instance; later calls return the
   * cached one.
   */
  public final synchronized ItemJsonCodec getConverter() {
    if(converter == null) {
      converter = database.getTypeConverter(ItemJsonCodec.class);
    }
    return converter;
  }
}

/*
 * Stores and reads one damage record per inspection id and user id in the damages table, keeping
 * its item list as a JSON string. save upserts through the insert adapter and clearRange runs
 * DamageDeleteQuery, each in its own transaction after rejecting callers inside a suspending
 * transaction. find reads synchronously. findFlow defers the same query to a DamageLoader that
 * runs when the Maybe is subscribed, and observeChanges gives a DamageListLoader to RxRoom so the
 * list is queried again whenever the damages table changes. Encoding in the binder and decoding in
 * find and both loaders all go through the converter returned by getConverter.
 */
package app.inspection.dao;

import android.database.Cursor;

import java.util.List;

import app.wheel.DamageEntity;
import app.wheel.DamageItemEntity;
import json.DamageItemListJson;
import androidx.room.RxRoom;

public final class DamageDao implements ChangeStore {
  public final androidx.room.RoomDatabase database;

  public final androidx.room.EntityInsertionAdapter insertAdapter;

  public final DamageDeleteQuery deleteAdapter;

  /**
   * Cached converter that stays null until getConverter first fetches it; this class reads it only
   * through that method.
   */
  public DamageItemListJson converter;

  public DamageDao(androidx.room.RoomDatabase __db) {
    this.database = __db;
    // Bind positions 1 to 4 follow the column order in createQuery, so the SQL and the binder must
    // change together.
    this.insertAdapter = new androidx.room.EntityInsertionAdapter<DamageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `damages` (`inspection_id`,`user_id`,`mutation_id`,`items`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement _stmt, DamageEntity ent) {
        _stmt.bindLong(1, ent.getId());
        _stmt.bindLong(2, ent.getUserId());
        _stmt.bindLong(3, ent.getMutationId());
        String _tmp;
        // The item list is serialized by the shared converter; a null JSON result is stored as SQL
        // NULL rather than as a string.
        _tmp = getConverter().toJson(ent.getItems());
        if (_tmp == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindString(4, _tmp);
        }
      }
    };
    this.deleteAdapter = new DamageDeleteQuery(__db);
  }

  @Override
  public void save(final DamageEntity item) {
    // Rejects a call made while a suspending transaction is active, because the write below opens
    // its own blocking transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(item);
      // If insert throws, this line is skipped and endTransaction in the finally block rolls the
      // write back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clearRange(final int inspectionId, final long currentUserId) {
    database.assertNotSuspendingTransaction();
    // The compiled DELETE is borrowed from deleteAdapter and handed back in the finally block
    // after the transaction ends, so it is returned even when the delete throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the inspection id and placeholder 2 the user id, the same order as in
    // DamageDeleteQuery.
    _stmt.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, currentUserId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAdapter.release(_stmt);
    }
  }

  @Override
  public DamageEntity find(final int inspectionId, final long currentUserId) {
    final String _sql = "SELECT * FROM damages WHERE inspection_id = ? AND user_id = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentUserId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfInspectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMutationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mutation_id");
      final int _cursorIndexOfItems = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final DamageEntity _result;
      // Only the first row is mapped; when nothing matches, null is returned instead of an entity.
      if (_cursor.moveToFirst()) {
        final int _tmpEntityId;
        _tmpEntityId = _cursor.getInt(_cursorIndexOfInspectionId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMutationIds;
        _tmpMutationIds = _cursor.getLong(_cursorIndexOfMutationId);
        final String _tmpItems;
        // A NULL items column becomes a null string, which is passed to fromJson unchanged.
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmpItems = null;
        } else {
          _tmpItems = _cursor.getString(_cursorIndexOfItems);
        }
        final List<DamageItemEntity> _tmpItems_1;
        _tmpItems_1 = getConverter().fromJson(_tmpItems);
        _result = new DamageEntity(_tmpEntityId,_tmpUserId,_tmpMutationIds,_tmpItems_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public io.reactivex.internal.operators.maybe.MaybeFromCallable<DamageEntity> findFlow(final int inspectionId,
      final long currentUserId) {
    final String _sql = "SELECT * FROM damages WHERE inspection_id = ? AND user_id = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentUserId);
    // The statement is not released here: DamageLoader keeps it and releases it in finalize, and
    // the query runs only when the Maybe is subscribed.
    final DamageLoader _loader = new DamageLoader(this, _statement);
    return new io.reactivex.internal.operators.maybe.MaybeFromCallable<>(_loader);
  }

  /**
   * Returns the number of matching rows, so it
   * returns 0 when no row matches.
   */
  @Override
  public long count(final int inspectionId, final long currentUserId) {
    final String _sql = "SELECT mutation_id FROM damages WHERE inspection_id = ? AND user_id = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentUserId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        // The value is the cursor's row count, so two matching rows give 2; the selected column is
        // never read.
        _result = _cursor.getCount();
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public io.reactivex.Observable<List<DamageEntity>> observeChanges(final int inspectionId,
      final long currentUserId) {
    final String _sql = "SELECT * FROM damages WHERE inspection_id = ? AND user_id = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentUserId);
    final DamageListLoader _loader = new DamageListLoader(this, _statement);
    // RxRoom runs the loader on subscription and again after each change to damages, so the bound
    // statement has to outlive this method.
    return RxRoom.createObservable(database, new String[]{"damages"}, _loader);
  }

  // The type converter is fetched from the database on first use.
  public synchronized DamageItemListJson getConverter() {
    // Being synchronized keeps concurrent callers from racing on this null check and fetching the
    // converter twice.
    if (converter == null) {
      converter = database.getTypeConverter(DamageItemListJson.class);
    }
    return converter;
  }
}

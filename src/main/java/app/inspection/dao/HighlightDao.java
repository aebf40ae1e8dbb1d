/*
 * Stores and reads one highlight record per inspection id and user id in the highlights table,
 * keeping its item list as JSON through a lazily fetched HighlightItemListJson. save upserts and
 * clearRange deletes, each in its own transaction after rejecting callers inside a suspending
 * transaction. find reads synchronously, while findFlow and observeChanges bind the same query and
 * pass it to DamageWithItemsQuery and DamageWithItemsListQuery objects built on this DAO. RxRoom
 * wraps the second so it is queried again whenever the highlights table changes, and count returns
 * a column value read from the first matching row.
 */
package app.inspection.dao;

import android.database.Cursor;

import java.util.List;

import app.wheel.HighlightEntity;
import app.wheel.HighlightItem;
import json.HighlightItemListJson;
import androidx.room.RxRoom;

public final class HighlightDao implements SessionStore {
  public final androidx.room.RoomDatabase database;

  public final androidx.room.EntityInsertionAdapter insertAdapter;

  public final HighlightDeleteQuery deleteAdapter;

  /**
   * Cached converter that stays null until getConverter first fetches it; this class reads it only
   * through that method.
   */
  public HighlightItemListJson converter;

  public HighlightDao(androidx.room.RoomDatabase __db) {
    this.database = __db;
    // Bind positions 1 to 4 follow the column order in createQuery, so the SQL and the binder must
    // change together.
    this.insertAdapter = new androidx.room.EntityInsertionAdapter<HighlightEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `highlights` (`inspection_id`,`user_id`,`mutation_id`,`items`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement _stmt, HighlightEntity ent) {
        _stmt.bindLong(1, ent.getId());
        _stmt.bindLong(2, ent.getUserId());
        _stmt.bindLong(3, ent.getMutationId());
        String _tmp;
        // The converter turns the item list into JSON; a null result is written as SQL NULL
        // instead of a string.
        _tmp = getConverter().toJson(ent.getItems());
        if (_tmp == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindString(4, _tmp);
        }
      }
    };
    this.deleteAdapter = new HighlightDeleteQuery(__db);
  }

  @Override
  public void save(final HighlightEntity item) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(item);
      // If insert throws, this line is skipped and endTransaction rolls the write back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clearRange(final int inspectionId, final long currentUserId) {
    database.assertNotSuspendingTransaction();
    // The pooled DELETE statement is released in the finally block after the transaction ends, so
    // it goes back even when the delete fails.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    int _argIndex = 1;
    // The inspection id fills placeholder 1 and the user id fills placeholder 2, matching
    // HighlightDeleteQuery.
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
  public HighlightEntity find(final int inspectionId, final long currentUserId) {
    final String _sql = "SELECT * FROM highlights WHERE inspection_id = ? AND user_id = ?";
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
      final HighlightEntity _result;
      // Only the first row becomes an entity; when nothing matches, null is returned.
      if (_cursor.moveToFirst()) {
        final int _tmpEntityId;
        _tmpEntityId = _cursor.getInt(_cursorIndexOfInspectionId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMutationIds;
        _tmpMutationIds = _cursor.getLong(_cursorIndexOfMutationId);
        final String _tmpItems;
        // A NULL items column becomes a null string that is passed straight to fromJson.
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmpItems = null;
        } else {
          _tmpItems = _cursor.getString(_cursorIndexOfItems);
        }
        final List<HighlightItem> _tmpItems_1;
        _tmpItems_1 = getConverter().fromJson(_tmpItems);
        _result = new HighlightEntity(_tmpEntityId,_tmpUserId,_tmpMutationIds,_tmpItems_1);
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
  public io.reactivex.internal.operators.maybe.MaybeFromCallable<HighlightEntity> findFlow(final int inspectionId,
      final long currentUserId) {
    final String _sql = "SELECT * FROM highlights WHERE inspection_id = ? AND user_id = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentUserId);
    // The statement is handed over without being released, and the query runs when the Maybe is
    // subscribed, not here.
    final DamageWithItemsQuery _loader = new DamageWithItemsQuery(this, _statement);
    return new io.reactivex.internal.operators.maybe.MaybeFromCallable<>(_loader);
  }

  @Override
  public long count(final int inspectionId, final long currentUserId) {
    // Only mutation_id is selected, and its value is read from column 0 of the first row.
    final String _sql = "SELECT mutation_id FROM highlights WHERE inspection_id = ? AND user_id = ?";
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
        // Yields the first matching row's mutation_id, so a row storing 7 gives 7; with no
        // matching row the else branch gives 0.
        _result = _cursor.getLong(0);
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
  public io.reactivex.Observable<List<HighlightEntity>> observeChanges(final int inspectionId,
      final long currentUserId) {
    final String _sql = "SELECT * FROM highlights WHERE inspection_id = ? AND user_id = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentUserId);
    final DamageWithItemsListQuery _loader = new DamageWithItemsListQuery(this, _statement);
    // RxRoom runs the loader on subscription and again after each change to highlights, so the
    // bound statement has to outlive this method.
    return RxRoom.createObservable(database, new String[]{"highlights"}, _loader);
  }

  // The type converter is fetched from the database on first use.
  public synchronized HighlightItemListJson getConverter() {
    // Being synchronized keeps concurrent callers from racing on this null check and fetching the
    // converter twice.
    if (converter == null) {
      converter = database.getTypeConverter(HighlightItemListJson.class);
    }
    return converter;
  }
}

/*
 * Stores and reads one paint_thickness row per id and user id, holding five nullable flags that
 * are written as 1, 0 or NULL and read back the same way. save upserts through
 * GardeRaInsertAdapter and clearRange runs GardeRaDeleteQuery, each in its own transaction after
 * rejecting callers inside a suspending transaction. find reads synchronously, and findFlow defers
 * the identical query to a GardeRaLoader that runs when the Maybe is subscribed. The inspectionId
 * parameter is matched against the id column, and the mutation column is named mutationId, so the
 * SQL strings and cursor lookups have to stay in step.
 */
package app.inspection.dao;

import android.database.Cursor;

import app.wheel.GardeRaEntity;

public final class GardeRaDao implements ItemStore {
  public final androidx.room.RoomDatabase database;

  public final GardeRaInsertAdapter insertAdapter;

  public final GardeRaDeleteQuery deleteAdapter;

  public GardeRaDao(androidx.room.RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new GardeRaInsertAdapter(__db);
    this.deleteAdapter = new GardeRaDeleteQuery(__db);
  }

  @Override
  public void save(final GardeRaEntity item) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // INSERT OR REPLACE replaces a row that conflicts on a unique key instead of failing.
      insertAdapter.insert(item);
      // Reached only when insert returns normally; otherwise endTransaction rolls the write back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clearRange(final int inspectionId, final long currentUserId) {
    database.assertNotSuspendingTransaction();
    // The borrowed DELETE statement is returned in the finally block after the transaction ends,
    // whether or not the delete succeeded.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    int _argIndex = 1;
    // inspectionId fills the id placeholder and currentUserId fills the user_id placeholder, the
    // order GardeRaDeleteQuery expects.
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
  public GardeRaEntity find(final int inspectionId, final long currentUserId) {
    final String _sql = "SELECT * FROM paint_thickness WHERE id = ? AND user_id = ?";
    // The query takes two bound arguments and is released together with the cursor in the finally
    // block.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentUserId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // This table names the mutation column mutationId, not mutation_id, so this lookup throws if
      // the name drifts from the insert SQL.
      final int _cursorIndexOfMutationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
      final int _cursorIndexOfHood = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hood");
      final int _cursorIndexOfLeft = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfBack = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "back");
      final int _cursorIndexOfRight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "right");
      final int _cursorIndexOfRoof = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "roof");
      final GardeRaEntity _result;
      // Only the first row is mapped; an empty result returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpEntityId;
        _tmpEntityId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMutationIds;
        _tmpMutationIds = _cursor.getLong(_cursorIndexOfMutationId);
        final Boolean _tmpHood;
        final Integer _tmp;
        // Each flag is decoded in two steps: SQL NULL stays null, and any other integer is true
        // when non-zero, so a stored 1 gives true, 0 gives false and 2 would also give true.
        if (_cursor.isNull(_cursorIndexOfHood)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHood);
        }
        if (_tmp == null) {
          _tmpHood = null;
        } else {
          _tmpHood = _tmp != 0;
        }
        final Boolean _tmpLeft;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLeft)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfLeft);
        }
        if (_tmp_1 == null) {
          _tmpLeft = null;
        } else {
          _tmpLeft = _tmp_1 != 0;
        }
        final Boolean _tmpBack;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBack)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfBack);
        }
        if (_tmp_2 == null) {
          _tmpBack = null;
        } else {
          _tmpBack = _tmp_2 != 0;
        }
        final Boolean _tmpRight;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRight)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfRight);
        }
        if (_tmp_3 == null) {
          _tmpRight = null;
        } else {
          _tmpRight = _tmp_3 != 0;
        }
        final Boolean _tmpRoof;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRoof)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfRoof);
        }
        if (_tmp_4 == null) {
          _tmpRoof = null;
        } else {
          _tmpRoof = _tmp_4 != 0;
        }
        _result = new GardeRaEntity(_tmpEntityId,_tmpUserId,_tmpMutationIds,_tmpHood,_tmpLeft,_tmpBack,_tmpRight,_tmpRoof);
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
  public io.reactivex.internal.operators.maybe.MaybeFromCallable<GardeRaEntity> findFlow(final int inspectionId,
      final long currentUserId) {
    final String _sql = "SELECT * FROM paint_thickness WHERE id = ? AND user_id = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentUserId);
    // GardeRaLoader takes over the statement and releases it in finalize, and the query itself
    // runs on each subscription rather than here.
    final GardeRaLoader _loader = new GardeRaLoader(this, _statement);
    return new io.reactivex.internal.operators.maybe.MaybeFromCallable<>(_loader);
  }
}

/*
 * Runs the bound paint_thickness query for GardeRaDao.findFlow and maps the first row to a
 * GardeRaEntity, turning each of the five flag columns back into a nullable Boolean. Every call
 * opens and closes its own cursor, so the callable can be invoked once per subscription. The bound
 * statement is kept for the loader's whole life and released only in finalize.
 */
package app.inspection.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.wheel.GardeRaEntity;

public final class GardeRaLoader implements Callable<GardeRaEntity> {
  public final androidx.room.RoomSQLiteQuery statement;

  public final GardeRaDao dao;

  public GardeRaLoader(GardeRaDao dao, androidx.room.RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public GardeRaEntity call() throws Exception {
    final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, statement, false);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // The mutation column is named mutationId in this table; a mismatch with the insert SQL
      // makes this lookup throw before any row is read.
      final int _cursorIndexOfMutationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
      final int _cursorIndexOfHood = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hood");
      final int _cursorIndexOfLeft = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfBack = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "back");
      final int _cursorIndexOfRight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "right");
      final int _cursorIndexOfRoof = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "roof");
      final GardeRaEntity _result;
      // No matching row yields null, which MaybeFromCallable turns into an empty completion.
      if (_cursor.moveToFirst()) {
        final int _tmpEntityId;
        _tmpEntityId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMutationIds;
        _tmpMutationIds = _cursor.getLong(_cursorIndexOfMutationId);
        final Boolean _tmpHood;
        final Integer _tmp;
        // SQL NULL is kept as a null Integer, so an unrecorded flag stays null instead of
        // defaulting to false.
        if (_cursor.isNull(_cursorIndexOfHood)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHood);
        }
        // Any non-zero value is true: 1 maps to true, 0 to false and a NULL column to null; left,
        // back, right and roof repeat this mapping.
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
        // The five Booleans follow the id, user and mutation values in the same order
        // GardeRaInsertAdapter binds them to positions 4 to 8.
        _result = new GardeRaEntity(_tmpEntityId,_tmpUserId,_tmpMutationIds,_tmpHood,_tmpLeft,_tmpBack,_tmpRight,_tmpRoof);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed on every call, but the statement is not, because later subscriptions
      // reuse it.
      _cursor.close();
    }
  }

  // Releases the query once this loader is collected.
  @Override
  public final void finalize() {
    statement.release();
  }
}

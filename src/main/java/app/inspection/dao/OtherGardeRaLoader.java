/*
 * Maps the first row of a bound paint_thickness query to a GardeRaEntity, using the database and
 * lifetime of the GardeRaDaoImpl2 it was built with and turning the five flag columns into
 * nullable Booleans. Each call opens and closes its own cursor, so the callable may run once per
 * subscription. The statement it holds is released only when the loader is finalized.
 */
package app.inspection.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.wheel.GardeRaEntity;

public final class OtherGardeRaLoader implements Callable<GardeRaEntity> {
  public final androidx.room.RoomSQLiteQuery statement;

  public final GardeRaDaoImpl2 dao;

  public OtherGardeRaLoader(GardeRaDaoImpl2 dao, androidx.room.RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public GardeRaEntity call() throws Exception {
    final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, statement, false);
    try {
      // Column indexes are looked up once per call, before any row is read, and reused for the
      // mapped row.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // This table names the mutation column mutationId; a mismatch makes getColumnIndexOrThrow
      // throw before any row is read.
      final int _cursorIndexOfMutationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
      final int _cursorIndexOfHood = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hood");
      final int _cursorIndexOfLeft = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfBack = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "back");
      final int _cursorIndexOfRight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "right");
      final int _cursorIndexOfRoof = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "roof");
      final GardeRaEntity _result;
      // Without a matching row the result is null, and any rows after the first are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpEntityId;
        _tmpEntityId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMutationIds;
        _tmpMutationIds = _cursor.getLong(_cursorIndexOfMutationId);
        final Boolean _tmpHood;
        final Integer _tmp;
        // A NULL column stays null, so an unrecorded flag can be told apart from false.
        if (_cursor.isNull(_cursorIndexOfHood)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHood);
        }
        // Non-zero means true, so a stored 1 gives true and 0 gives false; the same two-step
        // decode repeats for left, back, right and roof.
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
        // Argument order must match the GardeRaEntity constructor: id, user, mutation, then
        // hood, left, back, right, roof.
        _result = new GardeRaEntity(_tmpEntityId,_tmpUserId,_tmpMutationIds,_tmpHood,_tmpLeft,_tmpBack,_tmpRight,_tmpRoof);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Only the cursor is closed; the statement stays bound so the loader can be called again
      // until finalize releases it.
      _cursor.close();
    }
  }

  // Releases the query once this loader is collected.
  @Override
  public final void finalize() {
    statement.release();
  }
}

/*
 * Runs the bound damages query for DamageDao.findFlow and turns the first row into a DamageEntity,
 * decoding the items JSON through the DAO's converter. Each call opens and closes its own cursor.
 * The statement stays bound for the loader's whole life and is released only in finalize.
 */
package app.inspection.dao;

import android.database.Cursor;

import java.util.List;
import java.util.concurrent.Callable;

import app.wheel.DamageEntity;
import app.wheel.DamageItemEntity;

public final class DamageLoader implements Callable<DamageEntity> {
  public final androidx.room.RoomSQLiteQuery statement;

  public final DamageDao dao;

  public DamageLoader(DamageDao dao, androidx.room.RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public DamageEntity call() throws Exception {
    final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, statement, false);
    try {
      final int _cursorIndexOfInspectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMutationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mutation_id");
      final int _cursorIndexOfItems = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final DamageEntity _result;
      // With no matching row the callable returns null, and MaybeFromCallable treats a null result
      // as an empty completion rather than an emitted value.
      if (_cursor.moveToFirst()) {
        final int _tmpEntityId;
        _tmpEntityId = _cursor.getInt(_cursorIndexOfInspectionId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMutationIds;
        _tmpMutationIds = _cursor.getLong(_cursorIndexOfMutationId);
        final String _tmpItems;
        // A NULL items column is handed to fromJson as null rather than being skipped.
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmpItems = null;
        } else {
          _tmpItems = _cursor.getString(_cursorIndexOfItems);
        }
        final List<DamageItemEntity> _tmpItems_1;
        _tmpItems_1 = dao.getConverter().fromJson(_tmpItems);
        _result = new DamageEntity(_tmpEntityId,_tmpUserId,_tmpMutationIds,_tmpItems_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Only the cursor is closed here; the statement stays bound so the loader can run again on a
      // later subscription.
      _cursor.close();
    }
  }

  // Releases the query once this loader is collected.
  @Override
  public final void finalize() {
    statement.release();
  }
}

/*
 * Runs a bound highlights query and maps every row to a HighlightEntity, decoding each items
 * column through the converter of the HighlightDaoImpl it was built with. Each call opens and
 * closes its own cursor, so it can be run more than once. The statement is released only in
 * finalize.
 */
package app.inspection.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.wheel.HighlightEntity;
import app.wheel.HighlightItem;

public final class HighlightListLoader implements Callable<List<HighlightEntity>> {
  public final androidx.room.RoomSQLiteQuery statement;

  public final HighlightDaoImpl dao;

  public HighlightListLoader(HighlightDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<HighlightEntity> call() throws Exception {
    final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, statement, false);
    try {
      final int _cursorIndexOfInspectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMutationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mutation_id");
      final int _cursorIndexOfItems = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      // The list is presized from the row count; no rows gives an empty list, never null.
      final List<HighlightEntity> _result = new ArrayList<HighlightEntity>(_cursor.getCount());
      // Starting from the cursor's initial position before the first row, moveToNext visits each
      // row once, in cursor order.
      while (_cursor.moveToNext()) {
        final HighlightEntity _item;
        final int _tmpEntityId;
        _tmpEntityId = _cursor.getInt(_cursorIndexOfInspectionId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpMutationIds;
        _tmpMutationIds = _cursor.getLong(_cursorIndexOfMutationId);
        final String _tmpItems;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmpItems = null;
        } else {
          _tmpItems = _cursor.getString(_cursorIndexOfItems);
        }
        final List<HighlightItem> _tmpItems_1;
        // A NULL items column passes null to fromJson rather than skipping the row, so every row
        // yields one entity.
        _tmpItems_1 = dao.getConverter().fromJson(_tmpItems);
        _item = new HighlightEntity(_tmpEntityId,_tmpUserId,_tmpMutationIds,_tmpItems_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Releases the query once this loader is collected.
  @Override
  public final void finalize() {
    statement.release();
  }
}

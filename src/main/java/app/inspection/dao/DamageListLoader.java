/*
 * Runs a bound damages query and maps every returned row to a DamageEntity, decoding each items
 * column through the owning DamageDao's converter. DamageDao.observeChanges creates one per
 * observable and passes it to RxRoom, which can call it many times. So each call opens and closes
 * its own cursor, while the statement lives as long as the loader and is released only in
 * finalize.
 */
package app.inspection.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.wheel.DamageEntity;
import app.wheel.DamageItemEntity;

public final class DamageListLoader implements Callable<List<DamageEntity>> {
  public final androidx.room.RoomSQLiteQuery statement;

  public final DamageDao dao;

  public DamageListLoader(DamageDao dao, androidx.room.RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<DamageEntity> call() throws Exception {
    final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, statement, false);
    try {
      final int _cursorIndexOfInspectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMutationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mutation_id");
      final int _cursorIndexOfItems = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      // The list is presized from the cursor's row count; a query with no matches returns an empty
      // list, never null.
      final List<DamageEntity> _result = new ArrayList<DamageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DamageEntity _item;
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
        final List<DamageItemEntity> _tmpItems_1;
        // A NULL items column passes null to fromJson instead of skipping the row, so every row
        // yields an entity.
        _tmpItems_1 = dao.getConverter().fromJson(_tmpItems);
        _item = new DamageEntity(_tmpEntityId,_tmpUserId,_tmpMutationIds,_tmpItems_1);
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

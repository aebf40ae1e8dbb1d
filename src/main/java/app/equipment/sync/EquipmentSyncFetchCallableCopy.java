/*
 * Runs the bound equipmentsSync query for the Maybe created by EquipmentSyncDaoCopy.loadItems, and
 * builds an EquipmentSyncEntity from the first row, or returns null when no row matches. The DAO
 * provides the database and its lazily created ItemJsonCodec. This class holds the query for its
 * whole life: call() leaves it bound, so each run repeats the same lookup.
 */
package app.equipment.sync;

import android.database.Cursor;

import java.util.List;
import java.util.concurrent.Callable;

import app.equipment2.EquipmentSyncDataEntity;
import app.equipment2.EquipmentSyncEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class EquipmentSyncFetchCallableCopy implements Callable<EquipmentSyncEntity> {
  /**
   * Provides the database and the codec that decodes the items column.
   */
  public final EquipmentSyncDaoCopy dao;
  /**
   * Bound with inspection_id and user_id before it arrives here, and never released by call().
   */
  public final RoomSQLiteQuery statement;

  public EquipmentSyncFetchCallableCopy(EquipmentSyncDaoCopy dao , RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  // Releases the query once this callable is no longer reachable.
  @Override
  public final void finalize() {
    statement.release();
  }

  @Override
  public EquipmentSyncEntity call() throws Exception {
    // Every call opens a new cursor, so each subscription to the Maybe queries the table again.
    final Cursor _cursor = DBUtil.query(dao.database, statement, false);
    try {
      final int cursorIndexForInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
      final int cursorIndexForUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int cursorIndexForMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutation_id");
      final int cursorIndexForItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final EquipmentSyncEntity _result;
      // Only the first row becomes the result. A null result makes the Maybe complete with no
      // value.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(cursorIndexForInspectionId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(cursorIndexForUserId);
        final long _tmpMutationId;
        _tmpMutationId = _cursor.getLong(cursorIndexForMutationId);
        final String _tmpItems;
        // A NULL items value is handed to deserializeItems as null.
        if (_cursor.isNull(cursorIndexForItems)) {
          _tmpItems = null;
        } else {
          _tmpItems = _cursor.getString(cursorIndexForItems);
        }
        final List<EquipmentSyncDataEntity> _tmpItemsConverted = dao.getConverter().deserializeItems(_tmpItems);
        _result = new EquipmentSyncEntity(_tmpId,_tmpUserId,_tmpMutationId,_tmpItemsConverted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed on every path, while the query remains bound for later calls.
      _cursor.close();
    }
  }
}

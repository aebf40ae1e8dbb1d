/*
 * Runs an already bound lookup of one other_equipment row and turns it into a
 * CarStatusOtherEquipmentEntity, or null when no row matches. The owning DAO builds and binds the
 * query, then hands it here, so the database work happens only when call runs. Each call reads
 * through the owner's database and the owner's JSON converter. The bound query stays held for the
 * callable's whole lifetime and goes back to Room's pool only in finalize.
 */
package carstatus.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherEquipmentEntity;
import com.brisavia.purchaseapp.db.carstatus.models.EquipmentItem;

import java.util.List;
import java.util.concurrent.Callable;

public final class FindEquipmentCallable3 implements Callable {
  public final RoomSQLiteQuery statement;

  public final OtherEquipmentDaoImpl3 owner;

  public FindEquipmentCallable3(OtherEquipmentDaoImpl3 owner, RoomSQLiteQuery statement) {
    this.owner = owner;
    this.statement = statement;
  }

  @Override
  public final void finalize() {
    // Release is tied to garbage collection because call can run more than once and needs the
    // statement still bound each time.
    statement.release();
  }

  @Override
  public Object call() throws Exception {
    Cursor _cursor = DBUtil.query(owner.__db, statement, false);
    try {
      // Columns are found by name, so a missing column throws here instead of reading the wrong
      // field.
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
      int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongDataComment");
      int _cursorIndexOfEquipments = CursorUtil.getColumnIndexOrThrow(_cursor, "equipments");
      CarStatusOtherEquipmentEntity _result = null;
      // Only the first row is read. With no row, the result stays null, and a Maybe built with
      // fromCallable then completes empty.
      if (_cursor.moveToFirst()) {
        int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        long _tmpMutationId;
        _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
        String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        String _tmpEquipments;
        if (_cursor.isNull(_cursorIndexOfEquipments)) {
          _tmpEquipments = null;
        } else {
          _tmpEquipments = _cursor.getString(_cursorIndexOfEquipments);
        }
        List<EquipmentItem> _tmpEquipments_1;
        // The equipments text, which may be null, is turned back into a list by the owner's
        // converter, the same one the insert path uses to write it.
        _tmpEquipments_1 = owner.getConverter().parse(_tmpEquipments);
        _result = new CarStatusOtherEquipmentEntity(_tmpId,_tmpUserId,_tmpMutationId,_tmpComment,_tmpEquipments_1);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}

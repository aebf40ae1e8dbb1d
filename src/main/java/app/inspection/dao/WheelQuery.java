/*
 * Runs a wheel query already bound with vehicle id and user id against WheelDaoImpl's database,
 * and converts the first row into a WheelEntity, returning null when the table has no match.
 * WheelDaoImpl.findFlow hands it to a Maybe, so it may be called again on each subscription.
 */
package app.inspection.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.wheel.WheelEntity;
import app.wheel.WheelItem;
import java.util.List;
import java.util.concurrent.Callable;

public final class WheelQuery implements Callable<WheelEntity> {
   public final WheelDaoImpl dao;
   public final RoomSQLiteQuery statement;

   public WheelQuery(WheelDaoImpl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   /**
    * Only the first row is mapped, and a NULL wheels value reaches the converter as null. The
    * cursor is closed after each call, but the statement is kept so a later subscription can rerun
    * it.
    */
   public WheelEntity call() throws Exception {
      Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false);

      WheelEntity _result = null;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
         int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
         int _cursorIndexOfWheels = CursorUtil.getColumnIndexOrThrow(_cursor, "wheels");
         if (_cursor.moveToFirst()) {
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            long _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfWheels)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfWheels);
            }

            List<WheelItem> _tmpWheels = this.dao.getConverter().fromJson(_tmp);
            _result = new WheelEntity(_tmpId, _tmpUserId, _tmpMutationId, _tmpWheels);
         }
      } finally {
         _cursor.close();
      }

      return _result;
   }

   /**
    * The statement goes back to the pool only when the garbage collector finalizes this object.
    */
   public void finalize() {
      this.statement.release();
   }
}

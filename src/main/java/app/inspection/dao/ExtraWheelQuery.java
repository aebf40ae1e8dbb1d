/*
 * Runs a query already bound with vehicle id and user id against ExtraWheelDaoImpl's database, and
 * turns the first extra_wheel row into an ExtraWheelEntity, or returns null.
 * ExtraWheelDaoImpl.findFlow builds it for a Maybe, so each subscription calls it again with the
 * same statement.
 */
package app.inspection.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.wheel.ExtraWheelEntity;
import app.wheel.WheelItem;
import java.util.List;
import java.util.concurrent.Callable;

public final class ExtraWheelQuery implements Callable<ExtraWheelEntity> {
   public final ExtraWheelDaoImpl dao;
   public final RoomSQLiteQuery statement;

   public ExtraWheelQuery(ExtraWheelDaoImpl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   /**
    * Column indices are resolved before moving the cursor, so a missing column throws even when
    * there are no rows. A NULL extraWheels value is converted from null. The statement is left
    * open so it can be reused.
    */
   public ExtraWheelEntity call() throws Exception {
      Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false);

      ExtraWheelEntity _result = null;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
         int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
         int _cursorIndexOfExtraWheels = CursorUtil.getColumnIndexOrThrow(_cursor, "extraWheels");
         if (_cursor.moveToFirst()) {
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            long _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfExtraWheels)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfExtraWheels);
            }

            List<WheelItem> _tmpExtraWheels = this.dao.getConverter().fromJson(_tmp);
            _result = new ExtraWheelEntity(_tmpId, _tmpUserId, _tmpMutationId, _tmpExtraWheels);
         }
      } finally {
         _cursor.close();
      }

      return _result;
   }

   /**
    * Returns the pooled query only at garbage-collection finalization, not after each call.
    */
   public void finalize() {
      this.statement.release();
   }
}

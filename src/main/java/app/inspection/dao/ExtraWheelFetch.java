/*
 * Runs a query already bound with vehicle id and user id against ExtraWheelRepository's database,
 * and maps at most one row to an ExtraWheelEntity. ExtraWheelRepository.findFlow creates it and
 * wraps it in a Maybe, so call runs once per subscription, reusing the same bound statement each
 * time.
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

public final class ExtraWheelFetch implements Callable<ExtraWheelEntity> {
   public final ExtraWheelRepository dao;
   public final RoomSQLiteQuery statement;

   public ExtraWheelFetch(ExtraWheelRepository repository, RoomSQLiteQuery statement) {
      this.dao = repository;
      this.statement = statement;
   }

   /**
    * Reads only the first row and returns null when the query matches nothing. A NULL extraWheels
    * value reaches the repository's converter as null. Only the cursor is closed, so the statement
    * stays bound for later calls.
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
    * The pooled query is handed back only when the garbage collector finalizes this object.
    */
   public void finalize() {
      this.statement.release();
   }
}

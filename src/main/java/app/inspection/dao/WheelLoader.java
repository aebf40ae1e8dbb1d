/*
 * Runs a query already bound with vehicle id and user id against the database of the WheelDaoCopy
 * it holds, and maps the first wheel row into a WheelEntity, or returns null. As a Callable it can
 * run once per subscription of the Maybe that wraps it, with the same statement each time.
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

public final class WheelLoader implements Callable<WheelEntity> {
   public final WheelDaoCopy dao;
   public final RoomSQLiteQuery statement;

   public WheelLoader(WheelDaoCopy dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   /**
    * Resolves the id, user_id, mutationId and wheels columns first, then reads only the first row.
    * A NULL wheels value is converted from null through the dao's converter. The statement is left
    * open for later calls.
    */
   public WheelEntity call() throws Exception {
      Cursor cursorResult = DBUtil.query(this.dao.database, this.statement, false);

      WheelEntity result = null;
      try {
         int idResult = CursorUtil.getColumnIndexOrThrow(cursorResult, "id");
         int userIdResult = CursorUtil.getColumnIndexOrThrow(cursorResult, "user_id");
         int mutationResult = CursorUtil.getColumnIndexOrThrow(cursorResult, "mutationId");
         int wheelsResult = CursorUtil.getColumnIndexOrThrow(cursorResult, "wheels");
         if (cursorResult.moveToFirst()) {
            int _tmpId = cursorResult.getInt(idResult);
            long _tmpUserId = cursorResult.getLong(userIdResult);
            long _tmpMutationId = cursorResult.getLong(mutationResult);
            String tmp;
            if (cursorResult.isNull(wheelsResult)) {
               tmp = null;
            } else {
               tmp = cursorResult.getString(wheelsResult);
            }

            List<WheelItem> _tmpWheels = this.dao.getConverter().fromJson(tmp);
            result = new WheelEntity(_tmpId, _tmpUserId, _tmpMutationId, _tmpWheels);
         }
      } finally {
         cursorResult.close();
      }

      return result;
   }

   /**
    * Returns the pooled query only at garbage-collection finalization.
    */
   public void finalize() {
      this.statement.release();
   }
}

/*
 * Reads every highlights row matched by a bound query into a list of HighlightEntity objects,
 * using its owner's database and getConverter. Each call opens a fresh cursor, maps rows in cursor
 * order and closes the cursor in finally. The query is kept between calls so repeated runs use the
 * same bindings.
 */
package app.inspection.dao;

import android.database.Cursor;

import app.wheel.HighlightEntity;
import app.wheel.HighlightItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HighlightListCallable implements Callable {
   public final HighlightsRoomDao dao;
   public final androidx.room.RoomSQLiteQuery query;

   public HighlightListCallable(HighlightsRoomDao dao, androidx.room.RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   // Releases the query once this callable is no longer referenced.
   @Override
   public final void finalize() {
      this.query.release();
   }

   @Override
   public final Object call() throws Exception {
      Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false);
      ArrayList<HighlightEntity> list;
      try {
         int inspectionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inspection_id");
         int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
         int mutationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mutation_id");
         int itemsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "items");
         // The list is presized from the row count. Zero matches give an empty list, never null.
         list = new ArrayList<>(cursor.getCount());
         // The cursor starts before the first row, so moveToNext visits each row exactly once.
         while (cursor.moveToNext()) {
            int inspectionId = cursor.getInt(inspectionIdIndex);
            long userId = cursor.getLong(userIdIndex);
            long mutationId = cursor.getLong(mutationIdIndex);
            // A NULL items column reaches fromJson as null rather than as a string.
            String itemsJson = cursor.isNull(itemsIndex) ? null : cursor.getString(itemsIndex);
            List<HighlightItem> items = this.dao.getConverter().fromJson(itemsJson);
            list.add(new HighlightEntity(inspectionId, userId, mutationId, items));
         }
      } finally {
         cursor.close();
      }

      return list;
   }
}

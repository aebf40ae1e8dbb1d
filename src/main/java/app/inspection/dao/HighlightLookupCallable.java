/*
 * Runs a bound lookup on the highlights table and maps at most one row into a HighlightEntity,
 * using its owner's database and getConverter. Each call opens a fresh cursor and closes it in
 * finally. The query is kept between calls, so the same bindings apply every time call runs.
 */
package app.inspection.dao;

import android.database.Cursor;

import app.wheel.HighlightEntity;
import app.wheel.HighlightItem;

import java.util.List;
import java.util.concurrent.Callable;

public final class HighlightLookupCallable implements Callable {
   public final HighlightsRoomDao dao;
   public final androidx.room.RoomSQLiteQuery query;

   public HighlightLookupCallable(HighlightsRoomDao dao, androidx.room.RoomSQLiteQuery query) {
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
      // False skips Room's copying of the cursor. The query stays held after the read.
      Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false);
      HighlightEntity result;
      try {
         // Indexes are found by column name, so the column order of the query does not matter. A
         // missing column throws.
         int inspectionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inspection_id");
         int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
         int mutationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mutation_id");
         int itemsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "items");
         result = null;
         // Only the first row is used. With no match, call returns null.
         if (cursor.moveToFirst()) {
            int inspectionId = cursor.getInt(inspectionIdIndex);
            long userId = cursor.getLong(userIdIndex);
            long mutationId = cursor.getLong(mutationIdIndex);
            String itemsJson = cursor.isNull(itemsIndex) ? null : cursor.getString(itemsIndex);
            List<HighlightItem> items = this.dao.getConverter().fromJson(itemsJson);
            result = new HighlightEntity(inspectionId, userId, mutationId, items);
         }
      } finally {
         cursor.close();
      }

      return result;
   }
}

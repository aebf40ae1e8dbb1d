/*
 * Wraps a bound single-row lookup on the highlights table for the Maybe that
 * HighlightDaoImpl.findFlow builds. Each call opens a cursor on the dao's database, decodes the
 * items column through the dao's converter into a HighlightEntity, and closes the cursor in
 * finally. The query is kept so later calls reuse its bindings.
 */
package app.inspection.dao;

import android.database.Cursor;

import app.wheel.HighlightEntity;
import app.wheel.HighlightItem;

import java.util.List;
import java.util.concurrent.Callable;

public final class HighlightCallable implements Callable {
   public final HighlightDaoImpl dao;
   public final androidx.room.RoomSQLiteQuery query;

   public HighlightCallable(HighlightDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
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
      // False skips Room's copying of the cursor. The query is not released after the read because
      // this object owns it.
      Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false);
      HighlightEntity result;
      try {
         // A missing column makes getColumnIndexOrThrow throw before any row is read.
         int inspectionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inspection_id");
         int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
         int mutationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mutation_id");
         int itemsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "items");
         result = null;
         // Only the first row is used. With no match the result stays null, and RxJava's
         // MaybeFromCallable completes empty on null.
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

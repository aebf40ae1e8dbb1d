/*
 * Wraps a bound single-row lookup on the damages table so it can run later, as in the Maybe that
 * DamageDaoImpl.findFlow builds. Each call opens a cursor on the owner dao's database, turns the
 * first row into a DamageEntity using the dao's JSON converter, and closes the cursor in finally.
 * The query stays held between calls, so every run uses the same bindings.
 */
package app.inspection.dao;

import android.database.Cursor;

import app.wheel.DamageEntity;
import app.wheel.DamageItemEntity;

import java.util.List;
import java.util.concurrent.Callable;

public final class DamageCallable implements Callable {
   public final DamageDaoImpl dao;
   public final androidx.room.RoomSQLiteQuery query;

   public DamageCallable(DamageDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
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
      // False skips Room's copying of the cursor. The query is not released here, unlike in
      // DamageDaoImpl.find, because this object keeps it for later calls.
      Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false);
      DamageEntity result;
      try {
         // Indexes are looked up by column name, so the order of SELECT * does not matter. A
         // missing column throws before any row is read.
         int inspectionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inspection_id");
         int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
         int mutationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mutation_id");
         int itemsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "items");
         result = null;
         // Only the first row is used. With no match the result stays null, and RxJava's
         // MaybeFromCallable turns that null into an empty completion.
         if (cursor.moveToFirst()) {
            int inspectionId = cursor.getInt(inspectionIdIndex);
            long userId = cursor.getLong(userIdIndex);
            long mutationId = cursor.getLong(mutationIdIndex);
            String itemsJson = cursor.isNull(itemsIndex) ? null : cursor.getString(itemsIndex);
            List<DamageItemEntity> items = this.dao.getConverter().fromJson(itemsJson);
            result = new DamageEntity(inspectionId, userId, mutationId, items);
         }
      } finally {
         cursor.close();
      }

      return result;
   }
}

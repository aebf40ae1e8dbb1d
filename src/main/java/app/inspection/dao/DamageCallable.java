package app.inspection.dao;

import android.database.Cursor;

import app.wheel.DamageEntity;
import app.wheel.DamageItemEntity;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads the first damage row for the bound query, or null when there is none.
 */
public final class DamageCallable implements Callable {
   public final DamageDaoImpl dao;
   public final w5.d0_2 query;

   public DamageCallable(DamageDaoImpl dao, w5.d0_2 query) {
      this.dao = dao;
      this.query = query;
   }

   // Releases the query once this callable is no longer referenced.
   @Override
   public final void finalize() {
      this.query.G();
   }

   @Override
   public final Object call() throws Exception {
      // The query is released in finalize rather than here, so the callable can run more than
      // once.
      Cursor cursor = z5.b_2.b(this.dao.database, this.query, false);
      DamageEntity result;
      try {
         int inspectionIdIndex = z5.a_2.b(cursor, "inspection_id");
         int userIdIndex = z5.a_2.b(cursor, "user_id");
         int mutationIdIndex = z5.a_2.b(cursor, "mutation_id");
         int itemsIndex = z5.a_2.b(cursor, "items");
         result = null;
         if (cursor.moveToFirst()) {
            int inspectionId = cursor.getInt(inspectionIdIndex);
            long userId = cursor.getLong(userIdIndex);
            long mutationId = cursor.getLong(mutationIdIndex);
            // A NULL items column reaches the converter as null.
            String itemsJson = cursor.isNull(itemsIndex) ? null : cursor.getString(itemsIndex);
            List<DamageItemEntity> items = this.dao.getConverter().fromJson(itemsJson);
            result = new DamageEntity(inspectionId, userId, mutationId, items);
         }
      } finally {
         // The cursor is closed even when item conversion throws.
         cursor.close();
      }

      return result;
   }
}

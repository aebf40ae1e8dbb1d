package app.inspection.dao;

import android.database.Cursor;

import app.wheel.DamageEntity;
import app.wheel.DamageItemEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads every matching damage row into a list. No match gives an empty list, not null.
 */
public final class DamageListCallable implements Callable {
   public final DamageDaoImpl dao;
   public final w5.d0_2 query;

   public DamageListCallable(DamageDaoImpl dao, w5.d0_2 query) {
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
      // The query is released by finalize rather than here, so the observer can rerun it.
      Cursor cursor = z5.b_2.b(this.dao.database, this.query, false);
      ArrayList<DamageEntity> list;
      try {
         int inspectionIdIndex = z5.a_2.b(cursor, "inspection_id");
         int userIdIndex = z5.a_2.b(cursor, "user_id");
         int mutationIdIndex = z5.a_2.b(cursor, "mutation_id");
         int itemsIndex = z5.a_2.b(cursor, "items");
         // The list is presized to the cursor's row count.
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            int inspectionId = cursor.getInt(inspectionIdIndex);
            long userId = cursor.getLong(userIdIndex);
            long mutationId = cursor.getLong(mutationIdIndex);
            // NULL items are handed to the converter as null.
            String itemsJson = cursor.isNull(itemsIndex) ? null : cursor.getString(itemsIndex);
            List<DamageItemEntity> items = this.dao.getConverter().fromJson(itemsJson);
            list.add(new DamageEntity(inspectionId, userId, mutationId, items));
         }
      } finally {
         // The cursor is closed even if a row fails to convert.
         cursor.close();
      }

      return list;
   }
}

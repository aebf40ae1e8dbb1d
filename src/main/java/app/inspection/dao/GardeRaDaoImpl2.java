/*
 * Saves, deletes and reads paint_thickness rows; its queries key them by id and user id, and five
 * nullable flags (hood, left, back, right, roof) are stored as integers. save and clearRange run
 * inside Room transactions, using the insert adapter and the shared delete statement. find reads
 * synchronously and maps the first row into a GardeRaEntity. findFlow defers the read to a loader
 * wrapped in a Maybe.
 */
package app.inspection.dao;

import android.database.Cursor;

import app.wheel.GardeRaEntity;

public final class GardeRaDaoImpl2 implements ItemStore {
   public final androidx.room.RoomDatabase database;
   public final GardeRaDeleteQuery deleteAdapter;
   public final GardeRaInsertAdapter insertAdapter;

   public GardeRaDaoImpl2(androidx.room.RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new GardeRaInsertAdapter(database);
      this.deleteAdapter = new GardeRaDeleteQuery(database);
   }

   @Override
   public final void clearRange(int id, long userId) {
      this.database.assertNotSuspendingTransaction();
      // The pooled statement must be released in finally, even when the delete throws.
      androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteAdapter.acquire();
      // Placeholder 1 takes the id and placeholder 2 the user id, matching the order in
      // GardeRaDeleteQuery.
      statement.bindLong(1, id);
      statement.bindLong(2, userId);
      this.database.beginTransaction();

      // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
      // rolls the delete back.
      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteAdapter.release(statement);
      }

   }

   @Override
   public final GardeRaEntity find(int id, long userId) {
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM paint_thickness WHERE id = ? AND user_id = ?", 2);
      query.bindLong(1, id);
      query.bindLong(2, userId);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);
      GardeRaEntity result;

      try {
         int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
         // This table's column is named mutationId, not mutation_id as in damages and highlights.
         // The lookup throws if the schema uses another name.
         int mutationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mutationId");
         int hoodIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hood");
         int leftIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "left");
         int backIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "back");
         int rightIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "right");
         int roofIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "roof");
         result = null;
         // Only the first row is mapped. With no match the method returns null.
         if (cursor.moveToFirst()) {
            int foundId = cursor.getInt(idIndex);
            long foundUserId = cursor.getLong(userIdIndex);
            long mutationId = cursor.getLong(mutationIdIndex);
            Integer hoodValue;
            if (cursor.isNull(hoodIndex)) {
               hoodValue = null;
            } else {
               hoodValue = cursor.getInt(hoodIndex);
            }

            // Each flag keeps three states: SQL NULL becomes null, 0 becomes false, and any other
            // integer becomes true. A stored 2 therefore reads back as true.
            Boolean hood = hoodValue == null ? null : Boolean.valueOf(hoodValue.intValue() != 0);
            Integer leftValue;
            if (cursor.isNull(leftIndex)) {
               leftValue = null;
            } else {
               leftValue = cursor.getInt(leftIndex);
            }

            Boolean left = leftValue == null ? null : Boolean.valueOf(leftValue.intValue() != 0);
            Integer backValue;
            if (cursor.isNull(backIndex)) {
               backValue = null;
            } else {
               backValue = cursor.getInt(backIndex);
            }

            Boolean back = backValue == null ? null : Boolean.valueOf(backValue.intValue() != 0);
            Integer rightValue;
            if (cursor.isNull(rightIndex)) {
               rightValue = null;
            } else {
               rightValue = cursor.getInt(rightIndex);
            }

            Boolean right = rightValue == null ? null : Boolean.valueOf(rightValue.intValue() != 0);
            Integer roofValue;
            if (cursor.isNull(roofIndex)) {
               roofValue = null;
            } else {
               roofValue = cursor.getInt(roofIndex);
            }

            Boolean roof = roofValue == null ? null : Boolean.valueOf(roofValue.intValue() != 0);
            // The flags are passed in the same order as the insert's columns: hood, left, back,
            // right, roof.
            result = new GardeRaEntity(foundId, foundUserId, mutationId, hood, left, back, right, roof);
         }
      } finally {
         cursor.close();
         query.release();
      }

      return result;
   }

   @Override
   public final io.reactivex.internal.operators.maybe.MaybeFromCallable findFlow(int id, long userId) {
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM paint_thickness WHERE id = ? AND user_id = ?", 2);
      query.bindLong(1, id);
      query.bindLong(2, userId);
      // The bound query is handed to OtherGardeRaLoader with this dao and is not released here, so
      // its bindings are fixed at this call.
      return new io.reactivex.internal.operators.maybe.MaybeFromCallable<>(new OtherGardeRaLoader(this, query));
   }

   @Override
   public final void save(GardeRaEntity gardeRa) {
      this.database.assertNotSuspendingTransaction();
      // The insert runs in its own transaction. An exception skips setTransactionSuccessful, so
      // nothing is written.
      this.database.beginTransaction();

      try {
         this.insertAdapter.insert(gardeRa);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }
}

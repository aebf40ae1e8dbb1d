/*
 * Stores and reads damage records in the damages table; its queries key them by inspection id and
 * user id, and the item list is kept as a JSON string. Writes go through the insertion adapter or
 * the shared delete statement, each inside a Room transaction. Blocking reads acquire a pooled
 * query, map rows and release it. findFlow and observeChanges instead hand the bound query to a
 * callable that runs on subscription. Every row mapping, here and in those callables, decodes
 * items through getConverter.
 */
package app.inspection.dao;

import android.database.Cursor;

import app.wheel.DamageEntity;
import app.wheel.DamageItemEntity;
import json.DamageItemListJson;

import java.util.List;

public final class DamageDaoImpl implements ChangeStore {
   /**
    * Filled lazily by getConverter and null until its first call. Read it through that method, not
    * directly.
    */
   public DamageItemListJson converter;
   public final androidx.room.RoomDatabase database;
   /**
    * One compiled DELETE reused by every clearRange call. Each acquire must be matched by a
    * release.
    */
   public final DamageDeleteQuery deleteAdapter;
   public final androidx.room.EntityInsertionAdapter insertAdapter;

   public DamageDaoImpl(androidx.room.RoomDatabase database) {
      this.database = database;
      // Binds placeholders 1 to 4 in the column order of createQuery. getId fills inspection_id,
      // followed by user id, mutation id and the JSON items.
      this.insertAdapter = new androidx.room.EntityInsertionAdapter(database) {
         @Override
         public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
            DamageEntity damage = (DamageEntity) entity;
            statement.bindLong(1, damage.getId());
            statement.bindLong(2, damage.getUserId());
            statement.bindLong(3, damage.getMutationId());
            String itemsJson = DamageDaoImpl.this.getConverter().toJson(damage.getItems());
            // A null JSON string is stored as SQL NULL. The readers hand it back to fromJson as
            // null.
            if (itemsJson == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, itemsJson);
            }
         }

         @Override
         public final String createQuery() {
            // OR REPLACE makes save overwrite a row that conflicts on a unique key instead of
            // failing.
            return "INSERT OR REPLACE INTO `damages` (`inspection_id`,`user_id`,`mutation_id`,`items`) VALUES (?,?,?,?)";
         }
      };
      this.deleteAdapter = new DamageDeleteQuery(database);
   }

   /**
    * Synchronized so that concurrent readers and the insert adapter fetch the registered converter
    * from the database once and then share that instance.
    */
   public final synchronized DamageItemListJson getConverter() {
      if (this.converter == null) {
         this.converter = this.database.getTypeConverter(DamageItemListJson.class);
      }

      return this.converter;
   }

   @Override
   public final void clearRange(int inspectionId, long userId) {
      // Room's check that this blocking call is not made inside a suspending transaction.
      this.database.assertNotSuspendingTransaction();
      androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteAdapter.acquire();
      statement.bindLong(1, inspectionId);
      statement.bindLong(2, userId);
      // The statement is bound before the transaction opens. If executeUpdateDelete throws,
      // setTransactionSuccessful is skipped, so endTransaction rolls back.
      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteAdapter.release(statement);
      }

   }

   @Override
   public final io.reactivex.internal.operators.maybe.MaybeFromCallable findFlow(int inspectionId, long userId) {
      // The pooled query is not released here. DamageCallable keeps it and runs it on each
      // subscription to the Maybe, so the bindings are fixed at this call.
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM damages WHERE inspection_id = ? AND user_id = ?", 2);
      query.bindLong(1, inspectionId);
      query.bindLong(2, userId);
      return new io.reactivex.internal.operators.maybe.MaybeFromCallable<>(new DamageCallable(this, query));
   }

   @Override
   public final io.reactivex.Observable observeChanges(int inspectionId, long userId) {
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM damages WHERE inspection_id = ? AND user_id = ?", 2);
      query.bindLong(1, inspectionId);
      query.bindLong(2, userId);
      // RxRoom runs DamageListCallable on subscription and again whenever Room reports a change to
      // the damages table. Each emission is the full list of matching rows, which may be empty.
      return androidx.room.RxRoom.createObservable(this.database, new String[]{"damages"}, new DamageListCallable(this, query));
   }

   @Override
   public final void save(DamageEntity damage) {
      this.database.assertNotSuspendingTransaction();
      // The insert runs in its own transaction. If it throws, setTransactionSuccessful is never
      // reached and the table stays unchanged.
      this.database.beginTransaction();

      try {
         this.insertAdapter.insert(damage);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public final DamageEntity find(int inspectionId, long userId) {
      // Unlike the callable paths, this query is released in finally, after its cursor is closed.
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM damages WHERE inspection_id = ? AND user_id = ?", 2);
      query.bindLong(1, inspectionId);
      query.bindLong(2, userId);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);
      DamageEntity result;

      try {
         int inspectionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inspection_id");
         int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
         int mutationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mutation_id");
         int itemsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "items");
         result = null;
         // Only the first matching row is mapped. No match returns null.
         if (cursor.moveToFirst()) {
            int foundInspectionId = cursor.getInt(inspectionIdIndex);
            long foundUserId = cursor.getLong(userIdIndex);
            long mutationId = cursor.getLong(mutationIdIndex);
            String itemsJson = !cursor.isNull(itemsIndex) ? cursor.getString(itemsIndex) : null;
            List<DamageItemEntity> items = this.getConverter().fromJson(itemsJson);
            result = new DamageEntity(foundInspectionId, foundUserId, mutationId, items);
         }
      } finally {
         cursor.close();
         query.release();
      }

      return result;
   }

   @Override
   public final long count(int inspectionId, long userId) {
      // Returns the mutation_id of the first matching row, not a row count. A row with mutation_id
      // 42 yields 42, and no row yields 0.
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT mutation_id FROM damages WHERE inspection_id = ? AND user_id = ?", 2);
      query.bindLong(1, inspectionId);
      query.bindLong(2, userId);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);

      try {
         return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
      } finally {
         cursor.close();
         query.release();
      }
   }
}

/*
 * Stores and reads highlight records in the highlights table; its queries key them by inspection
 * id and user id, and the item list is held as a JSON string. save and clearRange write inside
 * Room transactions, through the insertion adapter and the shared delete statement. find and count
 * read synchronously and release their pooled queries. findFlow and observeChanges bind a query
 * and pass it to a callable or loader that runs on subscription. All item decoding goes through
 * the lazily fetched converter.
 */
package app.inspection.dao;

import android.database.Cursor;

import app.wheel.HighlightEntity;
import app.wheel.HighlightItem;
import json.HighlightItemListJson;

import java.util.List;

public final class HighlightDaoImpl implements SessionStore {
   /**
    * Null until getConverter first fetches it. Read it through that method.
    */
   public HighlightItemListJson converter;
   public final androidx.room.RoomDatabase database;
   public final HighlightDeleteQuery deleteAdapter;
   public final androidx.room.EntityInsertionAdapter insertAdapter;

   public HighlightDaoImpl(androidx.room.RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new androidx.room.EntityInsertionAdapter(database) {
         @Override
         public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
            HighlightEntity highlight = (HighlightEntity) entity;
            // getId fills inspection_id at placeholder 1, followed by user id, mutation id and the
            // JSON items, in the column order of createQuery.
            statement.bindLong(1, highlight.getId());
            statement.bindLong(2, highlight.getUserId());
            statement.bindLong(3, highlight.getMutationId());
            String itemsJson = HighlightDaoImpl.this.getConverter().toJson(highlight.getItems());
            // A null JSON string is stored as SQL NULL, and the readers pass that back to fromJson
            // as null.
            if (itemsJson == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, itemsJson);
            }
         }

         @Override
         public final String createQuery() {
            // OR REPLACE makes save overwrite a row that conflicts on a unique key.
            return "INSERT OR REPLACE INTO `highlights` (`inspection_id`,`user_id`,`mutation_id`,`items`) VALUES (?,?,?,?)";
         }
      };
      this.deleteAdapter = new HighlightDeleteQuery(database);
   }

   /**
    * Synchronized so concurrent callers fetch the registered converter from the database once and
    * share it.
    */
   public final synchronized HighlightItemListJson getConverter() {
      if (this.converter == null) {
         this.converter = this.database.getTypeConverter(HighlightItemListJson.class);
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
      // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      // The statement is still released in finally.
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
   public final long count(int inspectionId, long userId) {
      // count returns the number of matching rows, or 0 when there is no row.
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT mutation_id FROM highlights WHERE inspection_id = ? AND user_id = ?", 2);
      query.bindLong(1, inspectionId);
      query.bindLong(2, userId);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);

      try {
         // With three matching rows, getCount gives 3. The selected mutation_id values are never
         // read.
         return cursor.moveToFirst() ? cursor.getCount() : 0L;
      } finally {
         cursor.close();
         query.release();
      }
   }

   @Override
   public final HighlightEntity find(int inspectionId, long userId) {
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM highlights WHERE inspection_id = ? AND user_id = ?", 2);
      query.bindLong(1, inspectionId);
      query.bindLong(2, userId);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);
      HighlightEntity result;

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
            List<HighlightItem> items = this.getConverter().fromJson(itemsJson);
            result = new HighlightEntity(foundInspectionId, foundUserId, mutationId, items);
         }
      } finally {
         cursor.close();
         // The cursor is closed before the pooled query goes back to Room.
         query.release();
      }

      return result;
   }

   @Override
   public final io.reactivex.internal.operators.maybe.MaybeFromCallable findFlow(int inspectionId, long userId) {
      // This query is not released here. HighlightCallable keeps it and runs it on each
      // subscription to the Maybe.
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM highlights WHERE inspection_id = ? AND user_id = ?", 2);
      query.bindLong(1, inspectionId);
      query.bindLong(2, userId);
      return new io.reactivex.internal.operators.maybe.MaybeFromCallable<>(new HighlightCallable(this, query));
   }

   @Override
   public final io.reactivex.Observable observeChanges(int inspectionId, long userId) {
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM highlights WHERE inspection_id = ? AND user_id = ?", 2);
      query.bindLong(1, inspectionId);
      query.bindLong(2, userId);
      // RxRoom runs the loader on subscription and again whenever Room reports a change to the
      // highlights table.
      return androidx.room.RxRoom.createObservable(this.database, new String[]{"highlights"}, new HighlightListLoader(this, query));
   }

   @Override
   public final void save(HighlightEntity highlight) {
      this.database.assertNotSuspendingTransaction();
      // The insert runs in its own transaction. If it throws, setTransactionSuccessful is never
      // reached and nothing is written.
      this.database.beginTransaction();

      try {
         this.insertAdapter.insert(highlight);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }
}

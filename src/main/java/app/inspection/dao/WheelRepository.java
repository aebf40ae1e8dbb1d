/*
 * Saves, reads and deletes wheel rows keyed by vehicle id and user id, with the wheel list kept as
 * a JSON string through WheelItemListJson. Saves use an anonymous insert-or-replace adapter, and
 * deletes use a WheelDeleterAlt statement; each runs in its own transaction. find reads straight
 * away, while findFlow gives a bound query to WheelFetch inside an RxJava Maybe. All paths share
 * the converter cached by getConverter.
 */
package app.inspection.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.wheel.WheelEntity;
import app.wheel.WheelItem;
import java.util.List;
import json.WheelItemListJson;

public final class WheelRepository implements ListingStore {
   public final RoomDatabase database;
   public final EntityInsertionAdapter<WheelEntity> insertAdapter;
   public final WheelDeleterAlt deleteStatement;
   /**
    * Stays null until the first getConverter call caches the database's instance.
    */
   public WheelItemListJson converter;

   public WheelRepository(RoomDatabase db) {
      this.database = db;
      // The adapter compiles the insert once and binds each entity into it, using the outer
      // converter through WheelRepository.this.
      this.insertAdapter = new EntityInsertionAdapter<WheelEntity>(db) {
         public String createQuery() {
            return "INSERT OR REPLACE INTO `wheel` (`id`,`user_id`,`mutationId`,`wheels`) VALUES (?,?,?,?)";
         }

         // Positions 1 to 4 follow id, user_id, mutationId and wheels in createQuery. A null JSON
         // string is stored as NULL.
         public void bind(SupportSQLiteStatement stmt, WheelEntity value) {
            stmt.bindLong(1, value.getId());
            stmt.bindLong(2, value.getUserId());
            stmt.bindLong(3, value.getMutationId());
            String _tmp = WheelRepository.this.getConverter().toJson(value.getWheels());
            if (_tmp == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, _tmp);
            }

         }
      };
      this.deleteStatement = new WheelDeleterAlt(db);
   }

   /**
    * Deletes the row for this vehicle id and user id; a call that matches nothing changes nothing.
    * The statement is returned in finally so it can be reused after a failed delete.
    */
   public void clearRange(int vehicleId, long userId) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
      _stmt.bindLong(1, vehicleId);
      _stmt.bindLong(2, userId);
      this.database.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteStatement.release(_stmt);
      }
   }

   /**
    * Returns null for no match, or the entity built from the first row; for example, find(4, 42)
    * reads the row with id 4 and user_id 42.
    */
   public WheelEntity find(int vehicleId, long userId) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM wheel WHERE id = ? AND user_id = ?", 2);
      _statement.bindLong(1, vehicleId);
      _statement.bindLong(2, userId);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false);

      WheelEntity _result = null;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
         int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
         int _cursorIndexOfWheels = CursorUtil.getColumnIndexOrThrow(_cursor, "wheels");
         if (_cursor.moveToFirst()) {
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            long _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfWheels)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfWheels);
            }

            // A NULL wheels column is converted from null.
            List<WheelItem> _tmpWheels = this.getConverter().fromJson(_tmp);
            _result = new WheelEntity(_tmpId, _tmpUserId, _tmpMutationId, _tmpWheels);
         }
      } finally {
         // Both the cursor and the pooled query are released whether mapping succeeds or throws.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Defers the read to WheelFetch.call, which runs on each subscription; the Maybe completes
    * empty when there is no row. The bound statement passes to WheelFetch.
    */
   public io.reactivex.internal.operators.maybe.MaybeFromCallable<WheelEntity> findFlow(int vehicleId, long userId) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM wheel WHERE id = ? AND user_id = ?", 2);
      _statement.bindLong(1, vehicleId);
      _statement.bindLong(2, userId);
      return new io.reactivex.internal.operators.maybe.MaybeFromCallable<>(new WheelFetch(this, _statement));
   }

   /**
    * Replacing on conflict means a second save with the same id and user id overwrites the stored
    * row. A thrown insert leaves the transaction unmarked, so it rolls back.
    */
   public void save(WheelEntity data) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.insertAdapter.insert(data);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Synchronized lazy lookup. Public so WheelFetch reads through the same cached converter.
    */
   public synchronized WheelItemListJson getConverter() {
      if (this.converter == null) {
         this.converter = this.database.getTypeConverter(WheelItemListJson.class);
      }

      return this.converter;
   }
}

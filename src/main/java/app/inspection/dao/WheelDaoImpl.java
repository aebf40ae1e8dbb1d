/*
 * Persists WheelEntity rows in the wheel table, one per vehicle id and user id, with the wheel
 * list stored as JSON through WheelItemListJson. An anonymous insert-or-replace adapter handles
 * saves, and a WheelDeleter statement handles deletes, each in its own transaction. find reads
 * synchronously, while findFlow returns an RxJava Maybe that runs a WheelQuery when subscribed.
 * The converter is cached after the first lookup and shared by the adapter and both read paths.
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

public final class WheelDaoImpl implements ListingStore {
   public final RoomDatabase database;
   public final EntityInsertionAdapter<WheelEntity> insertAdapter;
   public final WheelDeleter deleteStatement;
   /**
    * Null until getConverter first runs; the adapter, find and WheelQuery all read it through that
    * method.
    */
   public WheelItemListJson converter;

   public WheelDaoImpl(RoomDatabase db) {
      this.database = db;
      // The adapter compiles its insert once and calls bind for every entity it writes, reaching
      // the converter through WheelDaoImpl.this.
      this.insertAdapter = new EntityInsertionAdapter<WheelEntity>(db) {
             @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `wheel` (`id`,`user_id`,`mutationId`,`wheels`) VALUES (?,?,?,?)";
         }

             @Override
         public void bind(SupportSQLiteStatement stmt, WheelEntity value) {
            stmt.bindLong(1, value.getId());
            stmt.bindLong(2, value.getUserId());
            stmt.bindLong(3, value.getMutationId());
            String _tmp = WheelDaoImpl.this.getConverter().toJson(value.getWheels());
            if (_tmp == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, _tmp);
            }

         }
      };
      this.deleteStatement = new WheelDeleter(db);
   }

    @Override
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

    @Override
    public WheelEntity find(int vehicleId, long userId) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM wheel WHERE id = ? AND user_id = ?", 2);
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

            // A NULL wheels column reaches the converter as null.
            List<WheelItem> _tmpWheels = this.getConverter().fromJson(_tmp);
            _result = new WheelEntity(_tmpId, _tmpUserId, _tmpMutationId, _tmpWheels);
         }
      } finally {
         // Cursor and pooled query are always released, even if mapping throws.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

    @Override
    public io.reactivex.internal.operators.maybe.MaybeFromCallable<WheelEntity> findFlow(int vehicleId, long userId) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM wheel WHERE id = ? AND user_id = ?", 2);
      _statement.bindLong(1, vehicleId);
      _statement.bindLong(2, userId);
      return new io.reactivex.internal.operators.maybe.MaybeFromCallable<>(new WheelQuery(this, _statement));
   }

    @Override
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
    * Public so WheelQuery can share the cached converter. Synchronized so the first lookup happens
    * once.
    */
   public synchronized WheelItemListJson getConverter() {
      if (this.converter == null) {
         this.converter = this.database.getTypeConverter(WheelItemListJson.class);
      }

      return this.converter;
   }
}

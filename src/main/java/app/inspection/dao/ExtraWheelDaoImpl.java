/*
 * Persists ExtraWheelEntity rows in the extra_wheel table, one per vehicle id and user id, with
 * the wheel list stored as JSON through WheelItemListJson. Writes use an anonymous insert adapter
 * and an ExtraWheelDeleter statement, each inside its own transaction. Reads either run at once in
 * find, or are deferred by findFlow into an RxJava Maybe that runs an ExtraWheelQuery on
 * subscription. The adapter and both read paths share one lazily cached converter.
 */
package app.inspection.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.wheel.ExtraWheelEntity;
import app.wheel.WheelItem;
import java.util.List;
import json.WheelItemListJson;

public final class ExtraWheelDaoImpl implements RecordStore {
   public final RoomDatabase database;
   public final EntityInsertionAdapter<ExtraWheelEntity> insertAdapter;
   public final ExtraWheelDeleter deleteStatement;
   /**
    * Filled on the first getConverter call and reused afterwards by the adapter, find and
    * ExtraWheelQuery.
    */
   public WheelItemListJson converter;

   public ExtraWheelDaoImpl(RoomDatabase db) {
      this.database = db;
      // The adapter keeps one compiled insert statement and calls bind once for each entity. bind
      // reaches the outer converter through ExtraWheelDaoImpl.this.
      this.insertAdapter = new EntityInsertionAdapter<ExtraWheelEntity>(db) {
             @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `extra_wheel` (`id`,`user_id`,`mutationId`,`extraWheels`) VALUES (?,?,?,?)";
         }

             @Override
         public void bind(SupportSQLiteStatement stmt, ExtraWheelEntity value) {
            stmt.bindLong(1, value.getId());
            stmt.bindLong(2, value.getUserId());
            stmt.bindLong(3, value.getMutationId());
            String _tmp = ExtraWheelDaoImpl.this.getConverter().toJson(value.getWheels());
            if (_tmp == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, _tmp);
            }

         }
      };
      this.deleteStatement = new ExtraWheelDeleter(db);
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
    public void save(ExtraWheelEntity data) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.insertAdapter.insert(data);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

    @Override
    public ExtraWheelEntity find(int vehicleId, long userId) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM extra_wheel WHERE id = ? AND user_id = ?", 2);
      _statement.bindLong(1, vehicleId);
      _statement.bindLong(2, userId);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false);

      ExtraWheelEntity _result = null;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
         int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
         int _cursorIndexOfExtraWheels = CursorUtil.getColumnIndexOrThrow(_cursor, "extraWheels");
         if (_cursor.moveToFirst()) {
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            long _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfExtraWheels)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfExtraWheels);
            }

            // A NULL extraWheels column is handed to the converter as null.
            List<WheelItem> _tmpExtraWheels = this.getConverter().fromJson(_tmp);
            _result = new ExtraWheelEntity(_tmpId, _tmpUserId, _tmpMutationId, _tmpExtraWheels);
         }
      } finally {
         // Both the cursor and the pooled query are released, even if column lookup or conversion
         // throws.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

    @Override
    public io.reactivex.internal.operators.maybe.MaybeFromCallable<ExtraWheelEntity> findFlow(int vehicleId, long userId) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM extra_wheel WHERE id = ? AND user_id = ?", 2);
      _statement.bindLong(1, vehicleId);
      _statement.bindLong(2, userId);
      return new io.reactivex.internal.operators.maybe.MaybeFromCallable<>(new ExtraWheelQuery(this, _statement));
   }

   /**
    * Public so that ExtraWheelQuery can convert rows through the same cached instance.
    * Synchronized so that concurrent first calls perform one lookup.
    */
   public synchronized WheelItemListJson getConverter() {
      if (this.converter == null) {
         this.converter = this.database.getTypeConverter(WheelItemListJson.class);
      }

      return this.converter;
   }
}

/*
 * Keeps extra_wheel rows, keyed by vehicle id and user id, with the wheel list held as a JSON
 * string converted by WheelItemListJson. Saves go through an anonymous insert-or-replace adapter,
 * and deletes go through an ExtraWheelDeleterAlt statement, each wrapped in a transaction. find
 * queries immediately, while findFlow hands a bound query to ExtraWheelFetch inside an RxJava
 * Maybe. The converter is fetched from the database once and shared by all of these paths.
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

public final class ExtraWheelRepository implements RecordStore {
   public final RoomDatabase database;
   public final EntityInsertionAdapter<ExtraWheelEntity> insertAdapter;
   public final ExtraWheelDeleterAlt deleteStatement;
   /**
    * Stays null until the first getConverter call, which fills it; the adapter, find and
    * ExtraWheelFetch all read it through that method.
    */
   public WheelItemListJson converter;

   public ExtraWheelRepository(RoomDatabase db) {
      this.database = db;
      // One insert statement is compiled per adapter, and bind fills it per entity, calling the
      // outer class's converter through ExtraWheelRepository.this.
      this.insertAdapter = new EntityInsertionAdapter<ExtraWheelEntity>(db) {
         public String createQuery() {
            return "INSERT OR REPLACE INTO `extra_wheel` (`id`,`user_id`,`mutationId`,`extraWheels`) VALUES (?,?,?,?)";
         }

         // Positions 1 to 4 follow id, user_id, mutationId and extraWheels in createQuery. When
         // toJson gives null, the column is set to NULL.
         public void bind(SupportSQLiteStatement stmt, ExtraWheelEntity value) {
            stmt.bindLong(1, value.getId());
            stmt.bindLong(2, value.getUserId());
            stmt.bindLong(3, value.getMutationId());
            String _tmp = ExtraWheelRepository.this.getConverter().toJson(value.getWheels());
            if (_tmp == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, _tmp);
            }

         }
      };
      this.deleteStatement = new ExtraWheelDeleterAlt(db);
   }

   /**
    * Deletes the row for this vehicle id and user id inside a transaction. A call that matches no
    * row changes nothing and does not throw. The statement goes back to ExtraWheelDeleterAlt in
    * finally.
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
    * An existing row with the same key is replaced, so a second save with the same id and user id
    * overwrites mutation id and wheels. A failing insert rolls back because
    * setTransactionSuccessful is skipped.
    */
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

   /**
    * Returns null when no row matches. Otherwise it builds the entity from the first row; for
    * example, find(5, 9) yields the row with id 5 and user_id 9.
    */
   public ExtraWheelEntity find(int vehicleId, long userId) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM extra_wheel WHERE id = ? AND user_id = ?", 2);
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

            // A NULL extraWheels column is passed to the converter as null.
            List<WheelItem> _tmpExtraWheels = this.getConverter().fromJson(_tmp);
            _result = new ExtraWheelEntity(_tmpId, _tmpUserId, _tmpMutationId, _tmpExtraWheels);
         }
      } finally {
         // The cursor and pooled query are released on both success and failure.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * No query runs here: ExtraWheelFetch executes it on each subscription. The Maybe completes
    * without a value when no row matches. Ownership of the bound statement moves to
    * ExtraWheelFetch.
    */
   public io.reactivex.internal.operators.maybe.MaybeFromCallable<ExtraWheelEntity> findFlow(int vehicleId, long userId) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM extra_wheel WHERE id = ? AND user_id = ?", 2);
      _statement.bindLong(1, vehicleId);
      _statement.bindLong(2, userId);
      return new io.reactivex.internal.operators.maybe.MaybeFromCallable<>(new ExtraWheelFetch(this, _statement));
   }

   /**
    * Synchronized lazy lookup. Public so ExtraWheelFetch can use the same cached converter.
    */
   public synchronized WheelItemListJson getConverter() {
      if (this.converter == null) {
         this.converter = this.database.getTypeConverter(WheelItemListJson.class);
      }

      return this.converter;
   }
}

/*
 * Stores, reads and deletes one brakes row per inspection id and user id pair, turning the items
 * list to and from a JSON string. Writes go through BrakesInsertAdapter, whose bind step calls
 * back into getConverter. Deletes go through a shared BrakesDeleter statement. Each write runs in
 * its own transaction and is kept only if setTransactionSuccessful ran before endTransaction. The
 * converter is looked up from the database on first use and then cached for reads and writes
 * alike.
 */
package app.inspection.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.brisavia.purchaseapp.db.database.DatabaseApi;
import app.wheel.ObjectListEntity;
import java.util.List;
import json.ObjectListJson;

public final class BrakesDaoImpl implements EntryStore {
   public final RoomDatabase database;
   public final BrakesInsertAdapter insertAdapter;
   public final BrakesDeleter deleteStatement;
    /**
     * Null until getConverter first runs; after that it holds the instance returned by the
     * database.
     */
    public ObjectListJson converter;

   public BrakesDaoImpl( DatabaseApi __db) {
      this.database =  __db;

      this.insertAdapter =  new BrakesInsertAdapter(this, __db);
      this.deleteStatement = new BrakesDeleter(__db);
   }

   /**
    * Upserts the entity. The adapter's INSERT OR REPLACE overwrites a row with the same key, so
    * saving twice with the same ids leaves one row. If insert throws, setTransactionSuccessful is
    * skipped and endTransaction rolls the write back.
    */
   public void save(ObjectListEntity data) {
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
    * Binding order must match BrakesDeleter's placeholders: inspection id to 1, user id to 2. The
    * statement is released in finally, so the shared statement is handed back even when the delete
    * throws.
    */
   public void clearRange(int inspectionId, long userId) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
      _stmt.bindLong(1, inspectionId);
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
    * Returns the matching row, or null when none matches. For example, find(7, 42) binds 7 and 42
    * and maps only the first cursor row.
    */
   public ObjectListEntity find(int inspectionId, long userId) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM brakes WHERE inspection_id = ? AND user_id = ?", 2);
      _statement.bindLong(1, inspectionId);
      _statement.bindLong(2, userId);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false);

      ObjectListEntity _result = null;
      try {
         // Each lookup throws if the result lacks that column, before any row is read.
         int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
         int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutation_id");
         int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
         if (_cursor.moveToFirst()) {
            int _tmpInspectionId = _cursor.getInt(_cursorIndexOfInspectionId);
            long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            long _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfItems)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfItems);
            }

            // A NULL items column reaches the converter as null, so the list produced for that
            // case is whatever ObjectListJson returns.
            List<Object> _tmpItems = this.getConverter().fromJson(_tmp);
            _result = new ObjectListEntity(_tmpInspectionId, _tmpUserId, _tmpMutationId, _tmpItems);
         }
      } finally {
         // The cursor and the pooled query are both released here, so a failure while mapping does
         // not keep either of them open.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Synchronized so that concurrent first calls do not both fetch the converter; later callers
    * get the cached one. It is package-private so that BrakesInsertAdapter can call it while
    * binding.
    */
   synchronized ObjectListJson getConverter() {
      if (this.converter == null) {
         this.converter = this.database.getTypeConverter(ObjectListJson.class);
      }

      return this.converter;
   }
}

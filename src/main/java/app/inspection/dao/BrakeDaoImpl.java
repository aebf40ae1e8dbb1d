/*
 * Stores and reads rows of the brakes table, one per inspection id and user id pair, mapping each
 * to an ObjectListEntity whose item list sits in one JSON text column. Saving goes through
 * BrakeInsertAdapter, which binds the entity into an insert-or-replace; deleting goes through
 * BrakeDeleteQuery; reading happens directly in find. Both the adapter and find fetch one
 * ObjectListJson converter lazily and cache it in itemsConverter, locking on this dao so they
 * share it.
 */
package app.inspection.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.database.DatabaseApi;

import java.util.List;

import app.wheel.ObjectListEntity;
import androidx.sqlite.db.SupportSQLiteStatement;
import json.ObjectListJson;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class BrakeDaoImpl implements EntryStore {
    public final BrakeDeleteQuery __preparedStmtOfClearRange;
    public final BrakeInsertAdapter insertAdapter;
    public final RoomDatabase database;
    /**
     * Stays null until first needed; BrakeInsertAdapter reads and fills it under the same lock on
     * this object that find uses.
     */
    public ObjectListJson itemsConverter;

    public BrakeDaoImpl(DatabaseApi database) {
        this.database = database;
        // The adapter keeps a reference to this dao so it can reach database and itemsConverter
        // while binding the items column.
        insertAdapter = new BrakeInsertAdapter(this, database);
        this.__preparedStmtOfClearRange = new BrakeDeleteQuery(database);
    }

    @Override // app.inspection.dao.EntryStore
    public void save(ObjectListEntity item) {
        this.database.assertNotSuspendingTransaction();
        // The row is committed only if insert returns normally; an exception skips
        // setTransactionSuccessful, so endTransaction rolls back.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.inspection.dao.EntryStore
    public ObjectListEntity find(int inspectionId, long userId) {
        ObjectListEntity _result;
        // Pooled query with two arguments: find(7, 42) binds 7 to the first placeholder and 42 to
        // the second. The finally block returns it to the pool.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM brakes WHERE inspection_id = ? AND user_id = ?", 2);
        _statement.bindLong(1, inspectionId);
        _statement.bindLong(2, userId);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutation_id");
            int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
            // Only the first matching row is read; with no match the method returns null rather
            // than throwing.
            if (_cursor.moveToFirst()) {
                int _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
                long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                long _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
                String _tmp = null;
                // A NULL items column reaches fromJson as null.
                if (!_cursor.isNull(_cursorIndexOfItems)) {
                    _tmp = _cursor.getString(_cursorIndexOfItems);
                }
                ObjectListJson converter;
                synchronized (this) {
                    if (this.itemsConverter == null) {
                        this.itemsConverter = this.database.getTypeConverter(ObjectListJson.class);
                    }
                    converter = this.itemsConverter;
                }
                List<Object> items = converter.fromJson(_tmp);
                _result = new ObjectListEntity(_tmpEntityId, _tmpUserId, _tmpMutationId, items);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // app.inspection.dao.EntryStore
    public void clearRange(int inspectionId, long userId) {
        this.database.assertNotSuspendingTransaction();
        // The compiled DELETE is shared across calls; the finally block hands it back even if the
        // delete throws.
        SupportSQLiteStatement stmt = this.__preparedStmtOfClearRange.acquire();
        stmt.bindLong(1, inspectionId);
        stmt.bindLong(2, userId);
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.__preparedStmtOfClearRange.release(stmt);
        }
    }
}

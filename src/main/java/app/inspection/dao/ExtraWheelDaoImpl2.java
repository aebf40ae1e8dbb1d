/*
 * Reads and writes rows of the extra_wheel table, keyed by an id and a user id, each mapped to an
 * ExtraWheelEntity whose wheel list sits in one JSON column. Saves run through an anonymous
 * insert-or-replace adapter, deletes through the nested ExtraWheelDeleteQuery, and reads either at
 * once in find or lazily through findFlow, which hands a bound query to ExtraWheelCallable. The
 * adapter, find and the callable all get the WheelItemListJson converter from getItemsConverter,
 * which caches it on first use under this object's lock.
 */
package app.inspection.dao;

import android.database.Cursor;

import java.util.List;

import app.wheel.ExtraWheelEntity;
import app.wheel.WheelItem;
import json.WheelItemListJson;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ExtraWheelDaoImpl2 implements RecordStore {
    public final EntityInsertionAdapter<ExtraWheelEntity> __insertionAdapterOfExtraWheelEntity;
    public final RoomDatabase __db;
    public final ExtraWheelDeleteQuery __preparedStmtOfClearRange;
    /**
     * Null until getItemsConverter first runs; every reader in this code goes through that method
     * so the lazy lookup stays under the lock.
     */
    public WheelItemListJson itemsConverter;

    public ExtraWheelDaoImpl2(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfExtraWheelEntity = new EntityInsertionAdapter<ExtraWheelEntity>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `extra_wheel` (`id`,`user_id`,`mutationId`,`extraWheels`) VALUES (?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, ExtraWheelEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getUserId());
                statement.bindLong(3, entity.getMutationId());
                // A null JSON result is written as SQL NULL, anything else as text in the
                // extraWheels column.
                String stringTmp = ExtraWheelDaoImpl2.this.getItemsConverter().toJson(entity.getWheels());
                if (stringTmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, stringTmp);
                }
            }
        };
        this.__preparedStmtOfClearRange = new ExtraWheelDeleteQuery(database);
    }

    @Override // app.inspection.dao.RecordStore
    public void save(ExtraWheelEntity extraWheelEntity) {
        this.__db.assertNotSuspendingTransaction();
        // Commit happens only when insert returns; on an exception setTransactionSuccessful is
        // skipped and endTransaction rolls back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfExtraWheelEntity.insert(extraWheelEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.inspection.dao.RecordStore
    public void clearRange(int id, long userId) {
        this.__db.assertNotSuspendingTransaction();
        // The shared compiled DELETE is borrowed here and handed back in finally even if the
        // delete throws; clearRange(3, 42) removes only rows with id 3 and user_id 42.
        SupportSQLiteStatement stmt = this.__preparedStmtOfClearRange.acquire();
        stmt.bindLong(1, id);
        stmt.bindLong(2, userId);
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearRange.release(stmt);
        }
    }

    @Override // app.inspection.dao.RecordStore
    public ExtraWheelEntity find(int id, long userId) {
        ExtraWheelEntity _result;
        // Pooled two-argument query, returned to the pool in finally after the cursor is closed.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM extra_wheel WHERE id = ? AND user_id = ?", 2);
        _statement.bindLong(1, id);
        _statement.bindLong(2, userId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
            int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "extraWheels");
            // Only the first matching row is used; no match gives null.
            if (_cursor.moveToFirst()) {
                int _tmpEntityId = _cursor.getInt(_cursorIndexOfId);
                long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                long _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
                String _tmp = null;
                if (!_cursor.isNull(_cursorIndexOfItems)) {
                    _tmp = _cursor.getString(_cursorIndexOfItems);
                }
                List<WheelItem> items = getItemsConverter().fromJson(_tmp);
                _result = new ExtraWheelEntity(_tmpEntityId, _tmpUserId, _tmpMutationId, items);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // app.inspection.dao.RecordStore
    public io.reactivex.internal.operators.maybe.MaybeFromCallable<ExtraWheelEntity> findFlow(int id, long userId) {
        // This query is not released here: ExtraWheelCallable keeps it bound and re-runs it on
        // each subscription, and nothing runs until the Maybe is subscribed. For findFlow(3, 42)
        // every subscriber queries id 3 and user 42 afresh and gets a success value or, with no
        // row, an empty completion.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM extra_wheel WHERE id = ? AND user_id = ?", 2);
        _statement.bindLong(1, id);
        _statement.bindLong(2, userId);
        return new io.reactivex.internal.operators.maybe.MaybeFromCallable<>(new ExtraWheelCallable(this, _statement));
    }

    /**
     * Synchronized so concurrent callers fetch the converter from the database once and all see
     * the same cached instance.
     */
    public synchronized WheelItemListJson getItemsConverter() {
        if (this.itemsConverter == null) {
            this.itemsConverter = this.__db.getTypeConverter(WheelItemListJson.class);
        }
        return this.itemsConverter;
    }

    /**
     * Compiled once per dao; the two placeholders take id then user id.
     */
    public static final class ExtraWheelDeleteQuery extends SharedSQLiteStatement {
        public ExtraWheelDeleteQuery(RoomDatabase db) {
            super(db);
        }

        @Override // androidx.room.SharedSQLiteStatement
        public String createQuery() {
            return "DELETE FROM extra_wheel WHERE id = ? AND user_id = ?";
        }
    }
}

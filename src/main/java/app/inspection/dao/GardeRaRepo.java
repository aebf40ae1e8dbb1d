/*
 * Reads and writes rows of the extended_paint_thickness table, keyed by an id and a user id, each
 * mapped to an ExtendedGardeRaEntity whose item list is held as JSON in the items column. Writes
 * go through an anonymous insert-or-replace adapter, deletes through the nested
 * GardeRaDeleteQuery, and reads through find. Both bind and find fetch the ExtendedGardeRaListJson
 * converter lazily into itemsConverter inside a block locked on this repo, so the lookup runs once
 * and both paths share the result.
 */
package app.inspection.dao;

import android.database.Cursor;

import java.util.List;

import app.wheel.ExtendedGardeRaDbItem;
import app.wheel.ExtendedGardeRaEntity;
import androidx.sqlite.db.SupportSQLiteStatement;
import json.ExtendedGardeRaListJson;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class GardeRaRepo implements SummaryStore {
    public final EntityInsertionAdapter<ExtendedGardeRaEntity> __insertionAdapterOfExtendedGardeRaEntity;
    public final RoomDatabase __db;
    public final GardeRaDeleteQuery __preparedStmtOfClearRange;
    /**
     * Null until the first bind or find fills it; it is only touched while holding the lock on
     * this repo.
     */
    public ExtendedGardeRaListJson itemsConverter;

    public GardeRaRepo(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfExtendedGardeRaEntity = new EntityInsertionAdapter<ExtendedGardeRaEntity>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR REPLACE overwrites a row that clashes on an existing key rather than raising
                // a constraint error.
                return "INSERT OR REPLACE INTO `extended_paint_thickness` (`id`,`user_id`,`mutationId`,`items`) VALUES (?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, ExtendedGardeRaEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getUserId());
                statement.bindLong(3, entity.getMutationId());
                GardeRaRepo dao = GardeRaRepo.this;
                ExtendedGardeRaListJson converter;
                // Uses the outer repo as the monitor, the same one find locks, so the converter is
                // filled once even under concurrent calls.
                synchronized (dao) {
                    if (dao.itemsConverter == null) {
                        dao.itemsConverter = dao.__db.getTypeConverter(ExtendedGardeRaListJson.class);
                    }
                    converter = dao.itemsConverter;
                }
                String _tmp = converter.toJson(entity.getItems());
                // A null JSON string is stored as SQL NULL; any other text goes into the items
                // column.
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
            }
        };
        this.__preparedStmtOfClearRange = new GardeRaDeleteQuery(database);
    }

    @Override // app.inspection.dao.SummaryStore
    public void save(ExtendedGardeRaEntity extendedGardeRaEntity) {
        this.__db.assertNotSuspendingTransaction();
        // The row is committed only when insert returns normally; on an exception endTransaction
        // rolls back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfExtendedGardeRaEntity.insert(extendedGardeRaEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.inspection.dao.SummaryStore
    public void clearRange(int id, long userId) {
        this.__db.assertNotSuspendingTransaction();
        // Borrows the shared compiled DELETE and returns it in finally even on failure;
        // clearRange(2, 8) deletes only rows with id 2 and user_id 8.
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

    @Override // app.inspection.dao.SummaryStore
    public ExtendedGardeRaEntity find(int id, long userId) {
        ExtendedGardeRaEntity _result;
        // Pooled query with two arguments; find(2, 8) binds 2 and then 8, and finally returns it
        // to the pool.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM extended_paint_thickness WHERE id = ? AND user_id = ?", 2);
        _statement.bindLong(1, id);
        _statement.bindLong(2, userId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
            int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
            // Only the first matching row is mapped; no match returns null.
            if (_cursor.moveToFirst()) {
                int _tmpEntityId = _cursor.getInt(_cursorIndexOfId);
                long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                long _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
                String _tmp = null;
                // A NULL items column is passed to fromJson as null.
                if (!_cursor.isNull(_cursorIndexOfItems)) {
                    _tmp = _cursor.getString(_cursorIndexOfItems);
                }
                ExtendedGardeRaListJson converter;
                synchronized (this) {
                    if (this.itemsConverter == null) {
                        this.itemsConverter = this.__db.getTypeConverter(ExtendedGardeRaListJson.class);
                    }
                    converter = this.itemsConverter;
                }
                List<ExtendedGardeRaDbItem> items = converter.fromJson(_tmp);
                _result = new ExtendedGardeRaEntity(_tmpEntityId, _tmpUserId, _tmpMutationId, items);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Compiled once per repo; the placeholders take id then user id.
     */
    public static final class GardeRaDeleteQuery extends SharedSQLiteStatement {
        public GardeRaDeleteQuery(RoomDatabase db) {
            super(db);
        }

        @Override // androidx.room.SharedSQLiteStatement
        public String createQuery() {
            return "DELETE FROM extended_paint_thickness WHERE id = ? AND user_id = ?";
        }
    }
}

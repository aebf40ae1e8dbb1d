/*
 * Reads and writes rows of the extended_paint_thickness table, keyed by an entity id and a user
 * id, each mapped to an ExtendedGardeRaEntity whose item list is stored as JSON in the items
 * column. Saving uses an anonymous insert-or-replace adapter, deleting uses the nested
 * GardeRaDeleteQuery, and reading uses find. The adapter's bind and find each obtain the
 * ExtendedGardeRaListJson converter lazily, caching it in itemsConverter inside a block locked on
 * this dao, so there is one shared instance and one database lookup.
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

public final class GardeRaRoomDao implements SummaryStore {
    public final EntityInsertionAdapter<ExtendedGardeRaEntity> insertAdapter;
    public final RoomDatabase database;
    public final GardeRaDeleteQuery deleteQuery;
    /**
     * Null until the first bind or find; both paths read and set it only under the lock on this
     * dao.
     */
    public ExtendedGardeRaListJson itemsConverter;

    public GardeRaRoomDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter<ExtendedGardeRaEntity>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR REPLACE means saving an entity whose key already exists overwrites that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `extended_paint_thickness` (`id`,`user_id`,`mutationId`,`items`) VALUES (?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, ExtendedGardeRaEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getUserId());
                statement.bindLong(3, entity.getMutationId());
                GardeRaRoomDao dao = GardeRaRoomDao.this;
                ExtendedGardeRaListJson converter;
                // Locks the outer dao, the monitor find also uses, so concurrent bind and find
                // calls fill the converter only once.
                synchronized (dao) {
                    if (dao.itemsConverter == null) {
                        dao.itemsConverter = dao.database.getTypeConverter(ExtendedGardeRaListJson.class);
                    }
                    converter = dao.itemsConverter;
                }
                String _tmp = converter.toJson(entity.getItems());
                // A null JSON string becomes SQL NULL; otherwise the text is bound to the items
                // column.
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
            }
        };
        this.deleteQuery = new GardeRaDeleteQuery(database);
    }

    @Override // app.inspection.dao.SummaryStore
    public void save(ExtendedGardeRaEntity extendedGardeRaEntity) {
        this.database.assertNotSuspendingTransaction();
        // The insert commits only if it returns; an exception skips setTransactionSuccessful and
        // endTransaction rolls back.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(extendedGardeRaEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.inspection.dao.SummaryStore
    public void clearRange(int entityId, long userId) {
        this.database.assertNotSuspendingTransaction();
        // The shared compiled DELETE is borrowed and returned in finally even if it throws;
        // clearRange(6, 13) removes only rows with id 6 and user_id 13.
        SupportSQLiteStatement stmt = this.deleteQuery.acquire();
        stmt.bindLong(1, entityId);
        stmt.bindLong(2, userId);
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteQuery.release(stmt);
        }
    }

    @Override // app.inspection.dao.SummaryStore
    public ExtendedGardeRaEntity find(int entityId, long userId) {
        ExtendedGardeRaEntity _result;
        // Pooled two-argument query: find(6, 13) binds 6 then 13; the finally block returns it to
        // the pool.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM extended_paint_thickness WHERE id = ? AND user_id = ?", 2);
        _statement.bindLong(1, entityId);
        _statement.bindLong(2, userId);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
            int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
            // Only the first matching row is used; an empty result returns null instead of
            // throwing.
            if (_cursor.moveToFirst()) {
                int _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
                long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                long _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
                String _tmp = null;
                // A NULL items column reaches fromJson as null.
                if (!_cursor.isNull(_cursorIndexOfItems)) {
                    _tmp = _cursor.getString(_cursorIndexOfItems);
                }
                ExtendedGardeRaListJson converter;
                synchronized (this) {
                    if (this.itemsConverter == null) {
                        this.itemsConverter = this.database.getTypeConverter(ExtendedGardeRaListJson.class);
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
     * Compiled once per dao; placeholders take entity id then user id.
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

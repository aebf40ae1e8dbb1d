/*
 * Reads and writes rows of the extra_wheel table, keyed by an id and a user id, each mapped to an
 * ExtraWheelEntity whose wheel list is stored as JSON in the extraWheels column. Saving uses an
 * anonymous insert-or-replace adapter, deleting uses the nested ExtraWheelDeleteQuery, and reading
 * is done at once in find or deferred through findFlow and ExtraWheelLoader. Every path that
 * converts the wheel list calls getItemsConverter, which fetches WheelItemListJson from the
 * database on first use and caches it under this object's lock.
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

public final class ExtraWheelStore implements RecordStore {
    public final EntityInsertionAdapter<ExtraWheelEntity> insertAdapter;
    public final RoomDatabase database;
    public final ExtraWheelDeleteQuery deleteQuery;
    /**
     * Null until getItemsConverter first runs; all code here reads it through that method so the
     * lazy lookup stays locked.
     */
    public WheelItemListJson itemsConverter;

    public ExtraWheelStore(RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter<ExtraWheelEntity>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `extra_wheel` (`id`,`user_id`,`mutationId`,`extraWheels`) VALUES (?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, ExtraWheelEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getUserId());
                statement.bindLong(3, entity.getMutationId());
                // Serialising goes through the synchronized getter; a null JSON string is bound as
                // SQL NULL, any other as text.
                String stringTmp = ExtraWheelStore.this.getItemsConverter().toJson(entity.getWheels());
                if (stringTmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, stringTmp);
                }
            }
        };
        this.deleteQuery = new ExtraWheelDeleteQuery(database);
    }

    @Override // app.inspection.dao.RecordStore
    public void save(ExtraWheelEntity extraWheelEntity) {
        this.database.assertNotSuspendingTransaction();
        // The insert commits only if it returns normally; an exception leaves the transaction
        // unmarked, so endTransaction rolls it back.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(extraWheelEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.inspection.dao.RecordStore
    public void clearRange(int id, long userId) {
        this.database.assertNotSuspendingTransaction();
        // Borrows the shared compiled DELETE and returns it in finally even on failure;
        // clearRange(5, 9) deletes only rows with id 5 and user_id 9.
        SupportSQLiteStatement stmt = this.deleteQuery.acquire();
        stmt.bindLong(1, id);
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

    @Override // app.inspection.dao.RecordStore
    public ExtraWheelEntity find(int id, long userId) {
        ExtraWheelEntity _result;
        // Pooled query with two arguments; released in finally once the cursor is closed.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM extra_wheel WHERE id = ? AND user_id = ?", 2);
        _statement.bindLong(1, id);
        _statement.bindLong(2, userId);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
            int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "extraWheels");
            // Only the first row is read; an empty result returns null instead of throwing.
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
        // Not released here because ExtraWheelLoader re-runs this bound query on every
        // subscription; nothing touches the database until the Maybe is subscribed. findFlow(5, 9)
        // yields the entity when a row matches and an empty completion when none does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM extra_wheel WHERE id = ? AND user_id = ?", 2);
        _statement.bindLong(1, id);
        _statement.bindLong(2, userId);
        return new io.reactivex.internal.operators.maybe.MaybeFromCallable<>(new ExtraWheelLoader(this, _statement));
    }

    /**
     * Synchronized so that concurrent first calls fetch the converter once and every caller gets
     * the same instance.
     */
    public synchronized WheelItemListJson getItemsConverter() {
        if (this.itemsConverter == null) {
            this.itemsConverter = this.database.getTypeConverter(WheelItemListJson.class);
        }
        return this.itemsConverter;
    }

    /**
     * Compiled once per store; placeholders take id then user id.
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

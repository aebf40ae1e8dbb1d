/*
 * Stores and reads highlights rows keyed by inspection id and user id, with the item list kept as
 * JSON in the items column. Blocking methods run their SQL directly: save through an anonymous
 * insertion adapter, clearRange through a pooled delete statement, and find and count through
 * one-off queries. findFlow and observeChanges instead bind a query and wrap HighlightsLoader or
 * HighlightsListLoader in RxJava types, so the query runs later on subscription or table change.
 * Every path decodes or encodes items through getConverter, which lazily creates one converter
 * under this DAO's monitor.
 */
package app.inspection.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.wheel.HighlightEntity;
import app.wheel.HighlightItem;
import json.HighlightItemListJson;

import java.util.List;

public final class HighlightsDaoImpl implements SessionStore {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<HighlightEntity> insertAdapter;
    public final HighlightsDeleteStatement deleteStatement;
    /**
     * Created by getConverter on first use; access it only through getConverter so the lock is
     * held.
     */
    public HighlightItemListJson converter;

    public HighlightsDaoImpl(RoomDatabase database) {
        this.database = database;
        // Binds the id, user id and mutation id to parameters 1 to 3 and the JSON-encoded item
        // list to parameter 4.
        this.insertAdapter = new EntityInsertionAdapter<HighlightEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, HighlightEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getUserId());
                statement.bindLong(3, entity.getMutationId());
                // getConverter is synchronized on the outer DAO, so this adapter shares the
                // converter used by find and the loaders.
                String items = getConverter().toJson(entity.getItems());
                // A null JSON result is stored as SQL NULL.
                if (items == null) statement.bindNull(4);
                else statement.bindString(4, items);
            }

            public String createQuery() {
                // A row that conflicts on a unique constraint is replaced.
                return "INSERT OR REPLACE INTO `highlights` (`inspection_id`,`user_id`,`mutation_id`,`items`) VALUES (?,?,?,?)";
            }
        };
        this.deleteStatement = new HighlightsDeleteStatement(database);
    }

    @Override
    public void clearRange(int inspectionId, long userId) {
        database.assertNotSuspendingTransaction();
        // Released in the finally block so the shared statement can be reused after success or
        // failure.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, inspectionId);
        statement.bindLong(2, userId);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Skipped when the delete throws, so endTransaction rolls the delete back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }

    @Override
    public long count(int inspectionId, long userId) {
        // Returns the mutation_id of the first matching row, or 0 when none matches. Example: a
        // row with mutation_id 5 for inspection 3 and user 42 makes count(3, 42) return 5.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT mutation_id FROM highlights WHERE inspection_id = ? AND user_id = ?", 2);
        query.bindLong(1, inspectionId);
        query.bindLong(2, userId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // Column 0 is mutation_id, the only selected column.
            if (cursor.moveToFirst()) return cursor.getLong(0);
            return 0L;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void save(HighlightEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // An exception skips setTransactionSuccessful, so endTransaction rolls the insert
            // back.
            insertAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public HighlightEntity find(int inspectionId, long userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM highlights WHERE inspection_id = ? AND user_id = ?", 2);
        query.bindLong(1, inspectionId);
        query.bindLong(2, userId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inspection_id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int mutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutation_id");
            int itemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "items");
            // Only the first matching row is mapped; with no match the method returns null.
            if (cursor.moveToFirst()) {
                int itemId = cursor.getInt(idIndex);
                long itemUserId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                // A NULL items column reaches the converter as null.
                String itemsJson = cursor.isNull(itemsIndex) ? null : cursor.getString(itemsIndex);
                List<HighlightItem> items = getConverter().fromJson(itemsJson);
                return new HighlightEntity(itemId, itemUserId, mutationId, items);
            }
            return null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public io.reactivex.internal.operators.maybe.MaybeFromCallable<HighlightEntity> findFlow(int inspectionId, long userId) {
        // The query is not run here: HighlightsLoader runs it when the Maybe is subscribed, closes
        // its cursor each time, and releases the query only when the loader is finalized.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM highlights WHERE inspection_id = ? AND user_id = ?", 2);
        query.bindLong(1, inspectionId);
        query.bindLong(2, userId);
        // A null result from the loader yields an empty Maybe instead of a value.
        return new io.reactivex.internal.operators.maybe.MaybeFromCallable<HighlightEntity>(new HighlightsLoader(this, query));
    }

    @Override
    public io.reactivex.Observable observeChanges(int inspectionId, long userId) {
        // RxRoom reruns HighlightsListLoader and emits its list each time the highlights table is
        // invalidated; the list holds every matching row and is empty when none match.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM highlights WHERE inspection_id = ? AND user_id = ?", 2);
        query.bindLong(1, inspectionId);
        query.bindLong(2, userId);
        return androidx.room.RxRoom.createObservable(database, new String[]{"highlights"}, new HighlightsListLoader(this, query));
    }

    /**
     * Synchronized on this DAO, so the adapter, find and both loaders fetch the converter from
     * Room once and then share it.
     */
    public synchronized HighlightItemListJson getConverter() {
        if (converter == null) converter = database.getTypeConverter(HighlightItemListJson.class);
        return converter;
    }
}

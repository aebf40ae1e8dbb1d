/*
 * Reads, writes and deletes brakes rows keyed by an inspection id and user id pair through Room,
 * keeping the entity's item list as JSON in the items column. save delegates binding to the insert
 * adapter built with this DAO, clearRange reuses one pooled delete statement, and find decodes the
 * items with a converter fetched lazily under this object's monitor. Each method first checks that
 * it is not being called from inside a suspending transaction.
 */
package app.inspection.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.wheel.ObjectListEntity;
import com.brisavia.purchaseapp.db.database.DatabaseApi;
import json.ObjectListJson;

import java.util.List;

public final class BrakesRoomDao implements EntryStore {
    public final RoomDatabase database;
    public final BrakeUpsertAdapter insertAdapter;
    public final BrakesDeleteStatement deleteStatement;
    /**
     * Fetched from Room's type converters on first use and reused; guarded by this object's
     * monitor.
     */
    public ObjectListJson converter;

    public BrakesRoomDao(DatabaseApi database) {
        this.database = database;
        this.insertAdapter = new BrakeUpsertAdapter(this, database);
        this.deleteStatement = new BrakesDeleteStatement(database);
    }

    @Override
    public void clearRange(int inspectionId, long userId) {
        database.assertNotSuspendingTransaction();
        // The statement is released in the finally block, after endTransaction, whether the delete
        // succeeds or throws.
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
    public ObjectListEntity find(int inspectionId, long userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM brakes WHERE inspection_id = ? AND user_id = ?", 2);
        query.bindLong(1, inspectionId);
        query.bindLong(2, userId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inspection_id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int mutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutation_id");
            int itemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "items");
            // Only the first matching row is read; with no match the method returns null.
            if (cursor.moveToFirst()) {
                int itemId = cursor.getInt(idIndex);
                long itemUserId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                // A NULL items column is passed to the converter as null.
                String itemsJson = cursor.isNull(itemsIndex) ? null : cursor.getString(itemsIndex);
                ObjectListJson converter;
                // Synchronizes on this DAO so that concurrent callers fetch the converter only
                // once.
                synchronized (this) {
                    if (this.converter == null) this.converter = database.getTypeConverter(ObjectListJson.class);
                    converter = this.converter;
                }
                List<Object> items = converter.fromJson(itemsJson);
                return new ObjectListEntity(itemId, itemUserId, mutationId, items);
            }
            return null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void save(ObjectListEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // An exception here skips setTransactionSuccessful, so endTransaction rolls the insert
            // back.
            insertAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}

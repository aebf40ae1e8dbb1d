/*
 * Stores one ExtendedGardeRaEntity per id and user id pair in the extended_paint_thickness table,
 * with its item list serialized to JSON in the items column. An anonymous insertion adapter binds
 * entities for save, a shared delete statement serves clearRange, and find maps the first matching
 * row back into an entity. The adapter and find share one converter, created lazily under this
 * DAO's monitor. Each method first checks that it is not being called from inside a suspending
 * transaction.
 */
package app.inspection.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.wheel.ExtendedGardeRaDbItem;
import app.wheel.ExtendedGardeRaEntity;
import json.ExtendedGardeRaListJson;

import java.util.List;

public final class ExtendedGardeRaDaoImpl implements SummaryStore {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ExtendedGardeRaEntity> insertAdapter;
    public final ExtendedGardeRaDeleteStatement deleteStatement;
    /**
     * Fetched from Room's type converters on first use; read and set only while holding this DAO's
     * monitor.
     */
    public ExtendedGardeRaListJson converter;

    public ExtendedGardeRaDaoImpl(RoomDatabase database) {
        this.database = database;
        // Binds parameters 1 to 3 from the entity's id, user id and mutation id, and parameter 4
        // from the item list encoded as JSON.
        this.insertAdapter = new EntityInsertionAdapter<ExtendedGardeRaEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, ExtendedGardeRaEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getUserId());
                statement.bindLong(3, entity.getMutationId());
                ExtendedGardeRaListJson converter;
                // Locks the outer DAO rather than the adapter, so the adapter and find create and
                // share a single converter.
                synchronized (ExtendedGardeRaDaoImpl.this) {
                    if (ExtendedGardeRaDaoImpl.this.converter == null) {
                        ExtendedGardeRaDaoImpl.this.converter = ExtendedGardeRaDaoImpl.this.database.getTypeConverter(ExtendedGardeRaListJson.class);
                    }
                    converter = ExtendedGardeRaDaoImpl.this.converter;
                }
                String items = converter.toJson(entity.getItems());
                // A null JSON result becomes SQL NULL.
                if (items == null) statement.bindNull(4);
                else statement.bindString(4, items);
            }

            public String createQuery() {
                // This table names its mutation column mutationId, and find reads it under the
                // same name; a conflicting row is replaced.
                return "INSERT OR REPLACE INTO `extended_paint_thickness` (`id`,`user_id`,`mutationId`,`items`) VALUES (?,?,?,?)";
            }
        };
        this.deleteStatement = new ExtendedGardeRaDeleteStatement(database);
    }

    @Override
    public void clearRange(int id, long userId) {
        database.assertNotSuspendingTransaction();
        // Released in the finally block so the shared statement can be reused after success or
        // failure.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, id);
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
    public ExtendedGardeRaEntity find(int id, long userId) {
        // Example: find(3, 42) binds parameter 1 to 3 and parameter 2 to 42, selecting every
        // column of the matching row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM extended_paint_thickness WHERE id = ? AND user_id = ?", 2);
        query.bindLong(1, id);
        query.bindLong(2, userId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int mutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutationId");
            int itemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "items");
            // Only the first row is mapped; any further matches are ignored.
            if (cursor.moveToFirst()) {
                int itemId = cursor.getInt(idIndex);
                long itemUserId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                // A NULL items column reaches the converter as null.
                String itemsJson = cursor.isNull(itemsIndex) ? null : cursor.getString(itemsIndex);
                ExtendedGardeRaListJson converter;
                synchronized (this) {
                    if (this.converter == null) {
                        this.converter = database.getTypeConverter(ExtendedGardeRaListJson.class);
                    }
                    converter = this.converter;
                }
                List<ExtendedGardeRaDbItem> items = converter.fromJson(itemsJson);
                return new ExtendedGardeRaEntity(itemId, itemUserId, mutationId, items);
            }
            // Returned when no row matches both id and user id.
            return null;
        } finally {
            // Runs even when a column lookup throws because the table lacks a named column.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void save(ExtendedGardeRaEntity entity) {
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
}

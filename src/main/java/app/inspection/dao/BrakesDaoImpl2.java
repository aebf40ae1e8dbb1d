/*
 * Reads, writes and deletes brakes rows keyed by an inspection id and user id pair through Room,
 * storing the entity's item list as JSON text in the items column. save hands binding to
 * BrakesInserter, which shares this object's lazily created converter under this object's monitor.
 * clearRange reuses one pooled delete statement. Each write runs in its own database transaction,
 * and each method first checks that it is not being called from inside a suspending transaction.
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

public final class BrakesDaoImpl2 implements EntryStore {
    public final RoomDatabase database;
    public final BrakesInserter insertAdapter;
    public final BrakesClearStatement deleteStatement;
    /**
     * Created on first use from Room's registered type converters, then reused. It is read and set
     * only while holding this object's monitor, both here in find and in BrakesInserter.bind.
     */
    public ObjectListJson converter;

    public BrakesDaoImpl2(DatabaseApi database) {
        this.database = database;
        this.insertAdapter = new BrakesInserter(this, database);
        this.deleteStatement = new BrakesClearStatement(database);
    }

    @Override // app.inspection.dao.EntryStore
    public final void clearRange(int inspectionId, long userId) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        // The acquired statement goes back through release on both the success and the failure
        // path, so later calls can reuse it.
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        statement.bindLong(1, inspectionId);
        statement.bindLong(2, userId);
        database.beginTransaction();
        try {
            // Deleting zero rows is not an error; the transaction still commits.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            database.endTransaction();
            this.deleteStatement.release(statement);
        } catch (Throwable th) {
            database.endTransaction();
            this.deleteStatement.release(statement);
            throw th;
        }
    }

    @Override // app.inspection.dao.EntryStore
    public final ObjectListEntity find(int id, long userId) {
        ObjectListJson converter;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM brakes WHERE inspection_id = ? AND user_id = ?", 2);
        query.bindLong(1, id);
        query.bindLong(2, userId);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inspection_id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int mutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutation_id");
            int itemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "items");
            ObjectListEntity objectListEntity = null;
            String itemsJson = null;
            // Only the first row is read. Example: id 7 and user 42 bind parameters 1 and 2; if no
            // brakes row has both values, objectListEntity stays null and null is returned.
            if (cursor.moveToFirst()) {
                int itemId = cursor.getInt(idIndex);
                long itemUserId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                // A NULL items column reaches the converter as null.
                if (!cursor.isNull(itemsIndex)) {
                    itemsJson = cursor.getString(itemsIndex);
                }
                // Same monitor that BrakesInserter locks, so the converter is fetched from Room
                // only once even when reads and inserts run concurrently.
                synchronized (this) {
                    if (this.converter == null) {
                        this.converter = roomDatabase.getTypeConverter(ObjectListJson.class);
                    }
                    converter = this.converter;
                }
                objectListEntity = new ObjectListEntity(itemId, itemUserId, mutationId, converter.fromJson(itemsJson));
            }
            return objectListEntity;
        } finally {
            // Closing the cursor and releasing the pooled query happen even when a column lookup
            // or the converter throws.
            cursor.close();
            query.release();
        }
    }

    @Override // app.inspection.dao.EntryStore
    public final void save(ObjectListEntity objectListEntity) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertAdapter.insert(objectListEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}

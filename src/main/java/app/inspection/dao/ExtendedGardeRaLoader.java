/*
 * Runs a query, already bound by its creator, against the database of an ExtendedGardeRaDaoImpl2
 * and maps the first row to an ExtendedGardeRaEntity, or returns null when no row matches. Columns
 * are found by name, so the query must return id, user_id, mutationId and items. The items JSON is
 * decoded with the owner's converter, which is created lazily under the owner's monitor.
 */
package app.inspection.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.wheel.ExtendedGardeRaDbItem;
import app.wheel.ExtendedGardeRaEntity;
import json.ExtendedGardeRaListJson;

import java.util.List;
import java.util.concurrent.Callable;

public final class ExtendedGardeRaLoader implements Callable<ExtendedGardeRaEntity> {
    public final ExtendedGardeRaDaoImpl2 owner;
    /**
     * call releases this query in its finally block, so each loader instance supports a single
     * call.
     */
    public final RoomSQLiteQuery statement;

    public ExtendedGardeRaLoader(ExtendedGardeRaDaoImpl2 owner, RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final ExtendedGardeRaEntity call() throws Exception {
        // Unlike the DAO methods, no not-suspending-transaction check runs here before querying.
        Cursor cursor = DBUtil.query(owner.database, statement, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int mutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutationId");
            int itemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "items");
            ExtendedGardeRaEntity result = null;
            // Only the first row is read; with no rows result stays null.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                long userId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                String itemsJson = null;
                // A NULL items column reaches the converter as null.
                if (!cursor.isNull(itemsIndex)) itemsJson = cursor.getString(itemsIndex);
                ExtendedGardeRaDaoImpl2 owner = this.owner;
                ExtendedGardeRaListJson converter;
                // Synchronizes on the owner so that this loader and the owner's other users share
                // one converter.
                synchronized (owner) {
                    if (owner.converter == null) {
                        owner.converter = owner.database.getTypeConverter(ExtendedGardeRaListJson.class);
                    }
                    converter = owner.converter;
                }
                List<ExtendedGardeRaDbItem> items = converter.fromJson(itemsJson);
                result = new ExtendedGardeRaEntity(id, userId, mutationId, items);
            }
            return result;
        } finally {
            // Runs even when a column lookup throws because the query lacks a named column.
            cursor.close();
            statement.release();
        }
    }
}

/*
 * Runs a bound highlights query from HighlightsDaoImpl and maps its first row to a
 * HighlightEntity, or returns null when no row matches, decoding the items JSON with the owner's
 * shared converter. Each call closes its own cursor, while the query stays bound so the callable
 * can run again. The query is released only when this loader is finalized.
 */
package app.inspection.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.wheel.HighlightEntity;
import app.wheel.HighlightItem;
import json.HighlightItemListJson;

import java.util.List;
import java.util.concurrent.Callable;

public final class HighlightsLoader implements Callable<HighlightEntity> {
    public final HighlightsDaoImpl owner;
    public final RoomSQLiteQuery statement;

    public HighlightsLoader(HighlightsDaoImpl owner, RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final HighlightEntity call() throws Exception {
        Cursor cursor = DBUtil.query(owner.database, statement, false);
        try {
            int inspectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inspection_id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int mutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutation_id");
            int itemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "items");
            // Stays null when the query returns no rows.
            HighlightEntity result = null;
            if (cursor.moveToFirst()) {
                int inspectionId = cursor.getInt(inspectionIdIndex);
                long userId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                String itemsJson = null;
                // A NULL items column reaches the converter as null.
                if (!cursor.isNull(itemsIndex)) itemsJson = cursor.getString(itemsIndex);
                HighlightItemListJson converter = owner.getConverter();
                List<HighlightItem> items = converter.fromJson(itemsJson);
                result = new HighlightEntity(inspectionId, userId, mutationId, items);
            }
            // Closed on both success and failure; the query is kept so the callable can run again.
            cursor.close();
            return result;
        } catch (Throwable th) {
            cursor.close();
            throw th;
        }
    }

    /**
     * Releases the query only when the garbage collector finalizes this loader.
     */
    public final void finalize() {
        statement.release();
    }
}

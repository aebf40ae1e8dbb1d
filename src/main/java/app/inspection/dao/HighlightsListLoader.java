/*
 * Maps every row of a query, already bound by HighlightsDaoImpl, to a list of HighlightEntity,
 * decoding each row's items JSON with the owner's shared converter. Because RxRoom may call it
 * again after each change to the highlights table, each call opens and closes its own cursor while
 * the query stays bound. The query is released only when this loader is finalized.
 */
package app.inspection.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.wheel.HighlightEntity;
import app.wheel.HighlightItem;
import json.HighlightItemListJson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HighlightsListLoader implements Callable<List<HighlightEntity>> {
    public final HighlightsDaoImpl owner;
    /**
     * Kept for the lifetime of this loader rather than released after each call, since the same
     * bound query is rerun on every call.
     */
    public final RoomSQLiteQuery statement;

    public HighlightsListLoader(HighlightsDaoImpl owner, RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final List<HighlightEntity> call() throws Exception {
        Cursor cursor = DBUtil.query(owner.database, statement, false);
        try {
            int inspectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inspection_id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int mutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutation_id");
            int itemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "items");
            // Sized to the cursor's row count, so an empty result gives an empty list instead of
            // null.
            ArrayList result = new ArrayList(cursor.getCount());
            // Starts before the first row, so every row, including the first, is visited once.
            while (cursor.moveToNext()) {
                int inspectionId = cursor.getInt(inspectionIdIndex);
                long userId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                String itemsJson = cursor.isNull(itemsIndex) ? null : cursor.getString(itemsIndex);
                // The converter is created on first use under the owner's monitor and reused for
                // every row.
                HighlightItemListJson converter = owner.getConverter();
                List<HighlightItem> items = converter.fromJson(itemsJson);
                result.add(new HighlightEntity(inspectionId, userId, mutationId, items));
            }
            // The cursor is closed on both the success and failure paths; the query is not
            // released here so a later call can reuse it.
            cursor.close();
            return result;
        } catch (Throwable th) {
            cursor.close();
            throw th;
        }
    }

    /**
     * Runs only when the garbage collector finalizes this loader, returning the query to Room's
     * pool at that point.
     */
    public final void finalize() {
        statement.release();
    }
}

/*
 * Executes the bound extra_wheel query handed over by ExtraWheelStore.findFlow each time it is
 * called, returning the first matching row as an ExtraWheelEntity or null when none matches. The
 * wheel list is decoded from the extraWheels JSON column through the store's synchronized
 * getItemsConverter, so it shares the store's cached converter.
 */
package app.inspection.dao;

import android.database.Cursor;

import java.util.List;
import java.util.concurrent.Callable;

import app.wheel.ExtraWheelEntity;
import app.wheel.WheelItem;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ExtraWheelLoader implements Callable<ExtraWheelEntity> {
    public final ExtraWheelStore dao;
    public final RoomSQLiteQuery query;

    public ExtraWheelLoader(ExtraWheelStore dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public ExtraWheelEntity call() throws Exception {
        ExtraWheelEntity record;
        // Only the cursor is closed after each read; the query stays bound, so repeated calls, one
        // per subscription, look up the same id and user id.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int mutationIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mutationId");
            int wheelsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "extraWheels");
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idColumn);
                long userId = cursor.getLong(userIdColumn);
                long mutationId = cursor.getLong(mutationIdColumn);
                String wheelsJson = null;
                // A NULL extraWheels column reaches fromJson as null.
                if (!cursor.isNull(wheelsColumn)) {
                    wheelsJson = cursor.getString(wheelsColumn);
                }
                List<WheelItem> wheels = this.dao.getItemsConverter().fromJson(wheelsJson);
                record = new ExtraWheelEntity(id, userId, mutationId, wheels);
            } else {
                // A null result here becomes an empty completion in the MaybeFromCallable that
                // wraps this loader.
                record = null;
            }
            return record;
        } finally {
            cursor.close();
        }
    }

    // The query is shared across calls, so it is released only once this loader is collected
    @Override
    public final void finalize() {
        this.query.release();
    }
}

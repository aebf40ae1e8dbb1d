/*
 * Loads at most one wheel record from the wheel table each time it is called. It serves the
 * deferred query that WheelDaoImpl2.findFlow builds. The wheels list is stored as a JSON string
 * and decoded through the DAO's shared converter. The bound query is released only in finalize,
 * because call may run once per subscription.
 */
package app.inspection.dao;

import android.database.Cursor;

import app.wheel.WheelEntity;
import app.wheel.WheelItem;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class WheelCallable implements Callable<WheelEntity> {
    public final WheelDaoImpl2 dao;
    public final RoomSQLiteQuery statement;
    public WheelCallable(final WheelDaoImpl2 repository, final RoomSQLiteQuery statement) {
        this.dao = repository;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final WheelEntity call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Each lookup throws if the query does not return that column.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int mutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutationId");
            int wheelsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wheels");
            WheelEntity wheelEntity = null;
            // With no matching row the result stays null, which the wrapping Maybe turns into an
            // empty completion.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                long userId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                // A NULL wheels column is passed to the converter as null.
                String json = cursor.isNull(wheelsIndex) ? null : cursor.getString(wheelsIndex);
                List<WheelItem> wheels = this.dao.getConverter().fromJson(json);
                wheelEntity = new WheelEntity(id, userId, mutationId, wheels);
            }
            return wheelEntity;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Runs at garbage collection, returning the pooled query to Room.
        this.statement.release();
    }
}

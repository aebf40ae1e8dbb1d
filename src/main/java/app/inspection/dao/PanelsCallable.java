/*
 * Reads at most one row from a bound query into a GardeRaEntity, using the database of the
 * GardeRaDaoAlt it was built with. Besides the id, user id and mutationId columns, the row holds
 * five nullable integer columns: hood, left, back, right and roof. Each of the five becomes a
 * three-state Boolean. The query stays bound for the object's lifetime and is released only in
 * finalize, so call can run more than once.
 */
package app.inspection.dao;

import android.database.Cursor;

import app.wheel.GardeRaEntity;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class PanelsCallable implements Callable<GardeRaEntity> {
    public final GardeRaDaoAlt repository;
    public final RoomSQLiteQuery statement;


    public PanelsCallable(final GardeRaDaoAlt repository, final RoomSQLiteQuery statement) {
        this.repository = repository;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final GardeRaEntity call() throws Exception {
        Cursor cursor = DBUtil.query(this.repository.database, this.statement, false);
        try {
            // Every lookup throws if its column is absent, so the row is never half-read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            // This table spells the column in camel case as mutationId.
            int mutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutationId");
            int hoodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hood");
            int leftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "left");
            int backIndex = CursorUtil.getColumnIndexOrThrow(cursor, "back");
            int rightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "right");
            int roofIndex = CursorUtil.getColumnIndexOrThrow(cursor, "roof");
            GardeRaEntity gardeRaEntity = null;
            // Only the first row is read. With no row the result is null.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                long userId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                // Each flag is stored as an integer. NULL gives null, 0 gives false, and any other
                // value, such as 1 or 2, gives true.
                Integer hoodValue = cursor.isNull(hoodIndex) ? null : Integer.valueOf(cursor.getInt(hoodIndex));
                Boolean hood = hoodValue == null ? null : Boolean.valueOf(hoodValue.intValue() != 0);
                Integer leftValue = cursor.isNull(leftIndex) ? null : Integer.valueOf(cursor.getInt(leftIndex));
                Boolean left = leftValue == null ? null : Boolean.valueOf(leftValue.intValue() != 0);
                Integer backValue = cursor.isNull(backIndex) ? null : Integer.valueOf(cursor.getInt(backIndex));
                Boolean back = backValue == null ? null : Boolean.valueOf(backValue.intValue() != 0);
                Integer rightValue = cursor.isNull(rightIndex) ? null : Integer.valueOf(cursor.getInt(rightIndex));
                Boolean right = rightValue == null ? null : Boolean.valueOf(rightValue.intValue() != 0);
                Integer roofValue = cursor.isNull(roofIndex) ? null : Integer.valueOf(cursor.getInt(roofIndex));
                // Roof follows the same mapping as the four flags above, so a NULL roof stays null
                // rather than becoming false.
                Boolean roof = null;
                if (roofValue != null) {
                    roof = Boolean.valueOf(roofValue.intValue() != 0);
                }
                // The arguments follow the order read above: id, user, mutation, then hood, left,
                // back, right and roof.
                gardeRaEntity = new GardeRaEntity(id, userId, mutationId, hood, left, back, right, roof);
            }
            return gardeRaEntity;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The pooled query goes back to Room only when this object is garbage-collected.
        this.statement.release();
    }
}

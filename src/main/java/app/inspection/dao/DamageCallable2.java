/*
 * Loads at most one damage record from the damages table each time it is called. It backs the
 * deferred single-row query that the damage DAO's findFlow builds. The bound query stays with this
 * object for its whole lifetime and runs again on every call, so it is released only in finalize
 * and not after each read.
 */
package app.inspection.dao;

import android.database.Cursor;

import app.wheel.DamageEntity;
import app.wheel.DamageItemEntity;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class DamageCallable2 implements Callable<DamageEntity> {
    public final DamageDaoImpl3 dao;
    public final RoomSQLiteQuery statement;

    public DamageCallable2(final DamageDaoImpl3 repository, final RoomSQLiteQuery statement) {
        this.dao = repository;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final DamageEntity call() throws Exception {
        // Reads through the DAO's own database, so this callable only works with the
        // DamageDaoImpl3 that created its query.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Columns are found by name, so the read does not depend on the order SELECT * returns
            // them in. If any of the four columns is missing, this throws before any row is read.
            int inspectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inspection_id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int mutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutation_id");
            int itemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "items");
            DamageEntity damageEntity = null;
            // Only the first row is used. With no matching row the result stays null, which the
            // wrapping Maybe turns into an empty completion.
            if (cursor.moveToFirst()) {
                int inspectionId = cursor.getInt(inspectionIdIndex);
                long userId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                // A NULL items column reaches the converter as null rather than being read as a
                // string.
                String json = cursor.isNull(itemsIndex) ? null : cursor.getString(itemsIndex);
                List<DamageItemEntity> items = this.dao.getConverter().fromJson(json);
                damageEntity = new DamageEntity(inspectionId, userId, mutationId, items);
            }
            return damageEntity;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // This runs only when the object is garbage-collected, so the pooled query goes back to
        // Room at that point.
        this.statement.release();
    }
}

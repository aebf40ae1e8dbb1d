/*
 * Reads every damage row that a bound query returns into a list. The damage DAO's observeChanges
 * uses it as the body RxRoom reruns after each change to the damages table. Because the same query
 * runs on every rerun, it is released only in finalize and never after a call.
 */
package app.inspection.dao;

import android.database.Cursor;

import app.wheel.DamageEntity;
import app.wheel.DamageItemEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class DamageListCallable2 implements Callable<List<DamageEntity>> {
    public final DamageDaoImpl3 dao;
    public final RoomSQLiteQuery statement;

    public DamageListCallable2(final DamageDaoImpl3 dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final List<DamageEntity> call() throws Exception {
        // Uses the DAO's database and, inside the loop, its shared converter.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            int inspectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inspection_id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int mutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutation_id");
            int itemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "items");
            // The list is sized to the row count up front. No rows gives an empty list, never
            // null.
            ArrayList damages = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so moveToNext both moves to each row in turn
            // and stops after the last one.
            while (cursor.moveToNext()) {
                int inspectionId = cursor.getInt(inspectionIdIndex);
                long userId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                // A NULL items column reaches the converter as null.
                String json = cursor.isNull(itemsIndex) ? null : cursor.getString(itemsIndex);
                List<DamageItemEntity> items = this.dao.getConverter().fromJson(json);
                damages.add(new DamageEntity(inspectionId, userId, mutationId, items));
            }
            return damages;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the pooled query only once this object is garbage-collected, after the last
        // rerun can no longer happen.
        this.statement.release();
    }
}

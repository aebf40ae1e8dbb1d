/*
 * Reads every damage row returned by a bound query into a list, using the database and JSON
 * converter of the DamageDaoImpl2 it was built with. The query is not released after a call, so
 * the same object can run it again. The release happens only when the object is finalized.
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

public final class DamageListQuery implements Callable<List<DamageEntity>> {
    public final DamageDaoImpl2 repository;
    public final RoomSQLiteQuery statement;

    public DamageListQuery(DamageDaoImpl2 repository, RoomSQLiteQuery statement) {
        this.repository = repository;
        this.statement = statement;
    }

    @Override
    public final List<DamageEntity> call() {
        Cursor cursor = DBUtil.query(repository.database, this.statement, false);
        try {
            // Holds the repository in a local so each row can reach its converter.
            DamageDaoImpl2 dao = this.repository;
            // Each lookup throws if the query does not return that column, before any row is read.
            int inspectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inspection_id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int mutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutation_id");
            int itemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "items");
            // The list is sized to the row count. With no matching rows the result is an empty
            // list, not null.
            ArrayList damages = new ArrayList(cursor.getCount());
            // Starting before the first row, moveToNext visits each row once and returns false
            // after the last.
            while (cursor.moveToNext()) {
                int inspectionId = cursor.getInt(inspectionIdIndex);
                long userId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                // A NULL items column is passed to the converter as null.
                String json = cursor.isNull(itemsIndex) ? null : cursor.getString(itemsIndex);
                List<DamageItemEntity> items = dao.getConverter().fromJson(json);
                damages.add(new DamageEntity(inspectionId, userId, mutationId, items));
            }
            return damages;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}

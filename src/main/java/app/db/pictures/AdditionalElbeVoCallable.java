/*
 * Reads at most one additional-pictures row from the query it is given and turns it into an
 * AdditionalPicturesEntity, or returns null when the query matches nothing. The DAO supplies both
 * the database to run against and the JSON converter for the pictures column. Whoever builds this
 * callable binds the query, and the callable only reads and closes the cursor.
 */
package app.db.pictures;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import inspection.pictures.AdditionalPicturesEntity;

import java.util.concurrent.Callable;

public final class AdditionalElbeVoCallable implements Callable<AdditionalPicturesEntity> {
    public final AdditionalPicturesDao dao;
    public final RoomSQLiteQuery query;

    public AdditionalElbeVoCallable(AdditionalPicturesDao additionalPicturesDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = additionalPicturesDao;
        this.query = roomSQLiteQuery;
    }

    // The query is released only once this callable is garbage collected.
    @Override
    public void finalize() {
        this.query.release();
    }

    @Override
    public AdditionalPicturesEntity call() throws Exception {
        AdditionalPicturesEntity additionalPicturesEntity;
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int mutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutation_id");
            int picturesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "additional_pictures");
            // Only the first row is used; any further rows the query returns are ignored.
            if (cursor.moveToFirst()) {
                additionalPicturesEntity = new AdditionalPicturesEntity(cursor.getInt(idIndex), cursor.getLong(userIdIndex), cursor.getLong(mutationIdIndex), this.dao.getConverter().fromJson(cursor.isNull(picturesIndex) ? null : cursor.getString(picturesIndex)));
            } else {
                additionalPicturesEntity = null;
            }
            return additionalPicturesEntity;
        } finally {
            // Closing in finally frees the cursor even when a column lookup throws; the query is
            // left bound, so later calls can run it again.
            cursor.close();
        }
    }
}

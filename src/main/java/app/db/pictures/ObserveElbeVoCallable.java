/*
 * Runs the observed lookup for additional pictures. Each call executes the bound query against the
 * DAO's database and maps the first row to an AdditionalPicturesEntity, or returns null when no
 * row matches. The DAO's lazily cached converter decodes the pictures JSON, so the insert path and
 * this read share one mapper.
 */
package app.db.pictures;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import inspection.pictures.AdditionalPicturesEntity;

import java.util.concurrent.Callable;

public final class ObserveElbeVoCallable implements Callable<AdditionalPicturesEntity> {
    public final AdditionalElbeVoDao dao;
    public final RoomSQLiteQuery query;

    public ObserveElbeVoCallable(AdditionalElbeVoDao additionalElbeVoDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = additionalElbeVoDao;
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
            // Any rows after the first are ignored; a NULL pictures column reaches the converter
            // as null.
            if (cursor.moveToFirst()) {
                additionalPicturesEntity = new AdditionalPicturesEntity(cursor.getInt(idIndex), cursor.getLong(userIdIndex), cursor.getLong(mutationIdIndex), this.dao.getConverter().fromJson(cursor.isNull(picturesIndex) ? null : cursor.getString(picturesIndex)));
            } else {
                additionalPicturesEntity = null;
            }
            return additionalPicturesEntity;
        } finally {
            // Only the cursor is closed; the query stays bound, so later calls can run it again
            // until finalize releases it.
            cursor.close();
        }
    }
}

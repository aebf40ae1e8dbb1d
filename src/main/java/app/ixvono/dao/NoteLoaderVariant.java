/*
 * Callable that executes a bound SELECT on the database of an OtherNotesDaoVariant and maps the
 * first row to an OtherNotesEntity, returning null when nothing matches. The bound query is kept
 * until finalization, so call() can run more than once.
 */
package app.ixvono.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class NoteLoaderVariant
        implements Callable {
    public final RoomSQLiteQuery statement;
    public final OtherNotesDaoVariant dao;

    public NoteLoaderVariant(OtherNotesDaoVariant otherNotesDao, RoomSQLiteQuery rsQuery) {
        this.dao = otherNotesDao;
        this.statement = rsQuery;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            OtherNotesEntity otherNotesEntity;
            // Columns are found by name, so their order in the query does not matter, but all four
            // names must be present or getColumnIndexOrThrow throws.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "mutationId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
            if (cursor.moveToFirst()) {
                int i = cursor.getInt(columnIndexOrThrow);
                long j = cursor.getLong(columnIndexOrThrow2);
                long j2 = cursor.getLong(columnIndexOrThrow3);
                // The numeric fields are read as primitives without null checks; only comment can
                // become null. Later rows are never read.
                otherNotesEntity = new OtherNotesEntity(i, j, j2, cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
            } else {
                otherNotesEntity = null;
            }
            return otherNotesEntity;
        } finally {
            // Closing in finally frees the cursor whether a row was found, was missing, or a read
            // failed.
            cursor.close();
        }
    }

    // Hands the pooled query back once this callable is collected.
    @Override
    public final void finalize() {
        // Not releasing inside call() keeps the bound id and user_id available for every call.
        this.statement.release();
    }
}

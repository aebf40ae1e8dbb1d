/*
 * Supplies the reusable DELETE for other_notes rows matching both id and user_id, bound in that
 * order by OtherNotesDaoImpl.
 */
package app.ixvono.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class OtherNotesDeletionAdapter extends SharedSQLiteStatement {
    public OtherNotesDeletionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM other_notes WHERE id = ? AND user_id = ?";
        return _query;
    }
}

/*
 * Shared Room statement that removes other_notes rows where id equals parameter 1 and user_id
 * equals parameter 2.
 */
package app.ixvono.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NoteDeleteAdapterSecond
        extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM other_notes WHERE id = ? AND user_id = ?";
    }

    public NoteDeleteAdapterSecond(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

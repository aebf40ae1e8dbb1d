/*
 * Supplies the SQL for a reusable delete that removes the damage rows matching both an inspection
 * id and a user id.
 */
package app.inspection.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DamageDeleteStatement extends SharedSQLiteStatement {
    public DamageDeleteStatement(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM damages WHERE inspection_id = ? AND user_id = ?";
    }
}

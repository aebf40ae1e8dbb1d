/*
 * Supplies the SQL for a reusable delete that removes the wheel rows matching both an id and a
 * user id.
 */
package app.inspection.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WheelDeleteStatement extends SharedSQLiteStatement {
    public WheelDeleteStatement(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM wheel WHERE id = ? AND user_id = ?";
    }
}

/*
 * Provides the SQL text for a shared delete that removes the wheel rows whose id and user id both
 * match the bound values.
 */
package app.inspection.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WheelDeleteStatementCopy extends SharedSQLiteStatement {
    public WheelDeleteStatementCopy(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM wheel WHERE id = ? AND user_id = ?";
    }
}

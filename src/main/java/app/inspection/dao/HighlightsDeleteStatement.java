/*
 * Supplies Room's reusable shared statement that deletes highlights rows matching one inspection
 * id and one user id, bound as parameters 1 and 2.
 */
package app.inspection.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HighlightsDeleteStatement extends SharedSQLiteStatement {
    public HighlightsDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM highlights WHERE inspection_id = ? AND user_id = ?";
    }
}

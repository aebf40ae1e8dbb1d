/*
 * Supplies Room's reusable shared statement that deletes extended_paint_thickness rows matching
 * one id and one user id, bound as parameters 1 and 2.
 */
package app.inspection.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ExtendedGardeRaDeleteStatement extends SharedSQLiteStatement {
    public ExtendedGardeRaDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM extended_paint_thickness WHERE id = ? AND user_id = ?";
    }
}

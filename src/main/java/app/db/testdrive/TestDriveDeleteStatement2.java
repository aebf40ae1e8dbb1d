/*
 * Holds one compiled DELETE for the testdrive table, shared across calls; callers bind id as
 * argument 1 and userId as argument 2.
 */
package app.db.testdrive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TestDriveDeleteStatement2 extends SharedSQLiteStatement {

    public TestDriveDeleteStatement2(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        final String sql = "DELETE FROM testdrive WHERE id = ? AND userId = ?";
        return sql;
    }

}

package app.db.testdrive;

import w5.RoomDatabase;
import w5.SharedSQLiteStatement;

/**
 * Reusable DELETE statement that removes one row by (id, userId).
 */
public final class TestDriveDeleteStatement2 extends SharedSQLiteStatement {

    public TestDriveDeleteStatement2(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        // Parameter 1 is id and parameter 2 is userId.
        final String sql = "DELETE FROM testdrive WHERE id = ? AND userId = ?";
        return sql;
    }

}

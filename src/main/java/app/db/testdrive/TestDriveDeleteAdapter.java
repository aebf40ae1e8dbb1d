/*
 * Shared Room statement that deletes testdrive rows matching both an id and a user id, bound in
 * that order.
 */
package app.db.testdrive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TestDriveDeleteAdapter
extends SharedSQLiteStatement {
    public TestDriveDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM testdrive WHERE id = ? AND userId = ?";
    }
}

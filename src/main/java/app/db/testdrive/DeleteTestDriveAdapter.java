/*
 * Holds a reusable Room statement that deletes from testdrive only the row whose id and userId
 * both match the two bound values.
 */
package app.db.testdrive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteTestDriveAdapter extends SharedSQLiteStatement {
    public DeleteTestDriveAdapter(final RoomDatabase database) {
        super(database);
    }
    
    @Override
    public String createQuery() {
        return "DELETE FROM testdrive WHERE id = ? AND userId = ?";
    }
}

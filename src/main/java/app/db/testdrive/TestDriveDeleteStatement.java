/*
 * Supplies the reusable SQL that deletes the testdrive row matching both an id and a userId, bound
 * in that order.
 */
package app.db.testdrive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TestDriveDeleteStatement extends SharedSQLiteStatement {
  public TestDriveDeleteStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String query = "DELETE FROM testdrive WHERE id = ? AND userId = ?";
    return query;
  }
}

/*
 * Gives Room the SQL that deletes reports rows matching both id and user_id; the compiled
 * statement is reused through acquire and release.
 */
package app.pending.equipment;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ReportDeleteStatement extends SharedSQLiteStatement {
  public ReportDeleteStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM reports WHERE id = ? AND user_id = ?";
    return _query;
  }
}

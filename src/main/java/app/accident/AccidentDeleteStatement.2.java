/*
 * Supplies the shared SQL that removes the accident row whose id is bound at position 1 and whose
 * user id is bound at position 2.
 */
package app.accident;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AccidentDeleteStatement extends SharedSQLiteStatement {
  public AccidentDeleteStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM accidents WHERE id = ? AND user_id = ?";
    return _query;
  }
}

/*
 * Supplies the reusable DELETE that removes the accident matching an id bound at position 1 and a
 * user id bound at position 2.
 */
package app.accident;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AccidentDeleteStatementV2 extends SharedSQLiteStatement {
  public AccidentDeleteStatementV2(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM accidents WHERE id = ? AND user_id = ?";
    return _query;
  }
}

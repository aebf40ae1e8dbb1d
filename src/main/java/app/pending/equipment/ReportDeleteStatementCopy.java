package app.pending.equipment;

import w5.RoomDatabase;
import w5.SharedSQLiteStatement;

/**
 * Reusable compiled delete for one reports row, matched by id and user_id.
 */
public final class ReportDeleteStatementCopy extends SharedSQLiteStatement {
  public ReportDeleteStatementCopy(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String c() {
    final String _query = "DELETE FROM reports WHERE id = ? AND user_id = ?";
    return _query;
  }
}

package app.inspection.dao;

/**
 * The placeholders bind the inspection id first, then the user id.
 */
public final class HighlightDeleteQuery extends androidx.room.SharedSQLiteStatement {
  public HighlightDeleteQuery(androidx.room.RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM highlights WHERE inspection_id = ? AND user_id = ?";
    return _query;
  }
}

package app.inspection.dao;

/**
 * The two placeholders bind the inspection id first and the user id second.
 */
public final class DamageDeleteQuery extends androidx.room.SharedSQLiteStatement {
  public DamageDeleteQuery(androidx.room.RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM damages WHERE inspection_id = ? AND user_id = ?";
    return _query;
  }
}

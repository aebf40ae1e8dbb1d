package app.inspection.dao;

/**
 * The delete matches on id and user_id, which are the same key columns that find uses.
 */
public final class GardeRaDeleteQuery extends androidx.room.SharedSQLiteStatement {
  public GardeRaDeleteQuery(androidx.room.RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM paint_thickness WHERE id = ? AND user_id = ?";
    return _query;
  }
}

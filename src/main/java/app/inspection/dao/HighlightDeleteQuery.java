package app.inspection.dao;

/**
 * Delete statement for every highlight row of one inspection and user.
 */
public final class HighlightDeleteQuery extends androidx.room.SharedSQLiteStatement {
   public HighlightDeleteQuery(androidx.room.RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM highlights WHERE inspection_id = ? AND user_id = ?";
   }
}

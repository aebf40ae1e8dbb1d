/*
 * Holds the DELETE that GardeRaDaoImpl2.clearRange binds with an id and a user id; Room compiles
 * it once and shares it.
 */
package app.inspection.dao;

public final class GardeRaDeleteQuery extends androidx.room.SharedSQLiteStatement {
   public GardeRaDeleteQuery(androidx.room.RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM paint_thickness WHERE id = ? AND user_id = ?";
   }
}

/*
 * Holds the DELETE that DamageDaoImpl.clearRange binds with an inspection id and a user id; Room
 * compiles it once and shares it.
 */
package app.inspection.dao;

public final class DamageDeleteQuery extends androidx.room.SharedSQLiteStatement {
   public DamageDeleteQuery(androidx.room.RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM damages WHERE inspection_id = ? AND user_id = ?";
   }
}

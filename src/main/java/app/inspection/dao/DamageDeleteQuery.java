package app.inspection.dao;

/**
 * Delete statement for every damage row of one inspection and user.
 */
public final class DamageDeleteQuery extends w5.k0_2 {
   public DamageDeleteQuery(w5.v_2 database) {
      super(database);
   }

   @Override
   public final String c() {
      return "DELETE FROM damages WHERE inspection_id = ? AND user_id = ?";
   }
}

package app.inspection.dao;

/**
 * Delete statement for the paint thickness row of one id and user.
 */
public final class GardeRaDeleteQuery extends w5.k0_2 {
   public GardeRaDeleteQuery(w5.v_2 database) {
      super(database);
   }

   @Override
   public final String c() {
      return "DELETE FROM paint_thickness WHERE id = ? AND user_id = ?";
   }
}

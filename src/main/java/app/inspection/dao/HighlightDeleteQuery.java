package app.inspection.dao;

/**
 * Delete statement for every highlight row of one inspection and user.
 */
public final class HighlightDeleteQuery extends w5.k0_2 {
   public HighlightDeleteQuery(w5.v_2 database) {
      super(database);
   }

   @Override
   public final String c() {
      return "DELETE FROM highlights WHERE inspection_id = ? AND user_id = ?";
   }
}

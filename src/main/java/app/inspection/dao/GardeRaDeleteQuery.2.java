/*
 * Supplies the DELETE that GardeRaDao.clearRange binds with the id, then the user id.
 */
package app.inspection.dao;

public final class GardeRaDeleteQuery extends w5.k0_2 {
  public GardeRaDeleteQuery(w5.v_2 __db) {
    super(__db);
  }

  @Override
  public String c() {
    final String _query = "DELETE FROM paint_thickness WHERE id = ? AND user_id = ?";
    return _query;
  }
}

/*
 * Supplies the DELETE that DamageDao.clearRange binds with the inspection id, then the user id.
 */
package app.inspection.dao;

public final class DamageDeleteQuery extends w5.k0_2 {
  public DamageDeleteQuery(w5.v_2 __db) {
    super(__db);
  }

  @Override
  public String c() {
    final String _query = "DELETE FROM damages WHERE inspection_id = ? AND user_id = ?";
    return _query;
  }
}

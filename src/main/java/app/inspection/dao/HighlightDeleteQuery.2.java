/*
 * Supplies the DELETE that HighlightDao.clearRange binds with the inspection id, then the user id.
 */
package app.inspection.dao;

public final class HighlightDeleteQuery extends w5.k0_2 {
  public HighlightDeleteQuery(w5.v_2 __db) {
    super(__db);
  }

  @Override
  public String c() {
    final String _query = "DELETE FROM highlights WHERE inspection_id = ? AND user_id = ?";
    return _query;
  }
}

package app.pending.notes;

import w5.k0_2;
import w5.v_2;

/**
 * Supplies the SQL that SellerInfoDaoImplAlt.deleteSyncRecord binds and executes.
 */
public final class SellerInfoDeleteStatementAlt extends k0_2 {
    public SellerInfoDeleteStatementAlt(v_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // Placeholder 1 is id and placeholder 2 is user_id.
        return "DELETE FROM seller_info  WHERE id = ? AND user_id = ?";
    }
}

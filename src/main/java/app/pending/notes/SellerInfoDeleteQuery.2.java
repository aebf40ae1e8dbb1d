/*
 * Supplies the shared, reusable DELETE statement that removes a seller_info row by id and user_id,
 * bound in that order.
 */
package app.pending.notes;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SellerInfoDeleteQuery extends SharedSQLiteStatement {
    @Override
    protected String createQuery() {
        return c();
    }

    public final String c() {
        return "DELETE FROM seller_info  WHERE id = ? AND user_id = ?";
    }

    public SellerInfoDeleteQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

/*
 * Holds the single parameterized DELETE for seller_info, keyed by id then user_id, and reuses it
 * for every delete through acquire and release.
 */
package app.pending.notes;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

/**
 * Supplies the SQL that markSynced binds and executes.
 */
public final class SellerInfoDeleteStatement extends SharedSQLiteStatement {
    public SellerInfoDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Placeholder 1 is id and placeholder 2 is user_id, which is the order markSynced binds
        // them in.
        return "DELETE FROM seller_info  WHERE id = ? AND user_id = ?";
    }
}

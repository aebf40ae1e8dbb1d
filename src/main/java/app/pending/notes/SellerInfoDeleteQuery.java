/*
 * Shared statement that deletes the seller_info row matching an id and a user_id; callers bind id
 * first and user_id second.
 */
package app.pending.notes;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SellerInfoDeleteQuery extends SharedSQLiteStatement {
    public SellerInfoDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM seller_info  WHERE id = ? AND user_id = ?";
    }
}

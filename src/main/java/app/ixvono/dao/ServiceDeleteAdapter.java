/*
 * Supplies a reusable compiled DELETE that removes service rows matching both an id and a user id.
 */
package app.ixvono.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ServiceDeleteAdapter extends SharedSQLiteStatement {
    public ServiceDeleteAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM service WHERE id = ? AND user_id = ?";
    }
}

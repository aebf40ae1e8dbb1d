/*
 * Supplies the shared statement that deletes the service row matching both a bound id and a bound
 * user id.
 */
package app.ixvono.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ServiceEntityDeleteAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM service WHERE id = ? AND user_id = ?";
    }

    public ServiceEntityDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

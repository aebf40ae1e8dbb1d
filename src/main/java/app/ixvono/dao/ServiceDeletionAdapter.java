/*
 * Supplies the reusable DELETE for service rows matching both id and user_id; ServiceDaoImpl binds
 * id first, then user_id.
 */
package app.ixvono.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ServiceDeletionAdapter extends SharedSQLiteStatement {
    public ServiceDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM service WHERE id = ? AND user_id = ?";
        return _query;
    }
}

/*
 * Supplies the shared DELETE statement that removes the service row matching an id and a user id.
 * ServiceDao3 reuses it through acquire and release.
 */
package app.ixvono.dao;

import w5.RoomDatabase;
import w5.SharedSQLiteStatement;

public final class ServiceDeleteAdapter extends SharedSQLiteStatement {
    public ServiceDeleteAdapter(RoomDatabase database) {
        super(database);
    }
    
    @Override
     public String createQuery() {
        return "DELETE FROM service WHERE id = ? AND user_id = ?";
    }
}

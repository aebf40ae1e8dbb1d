/*
 * Holds the reusable DELETE that removes the car_status_other_info rows matching both an id and a
 * user_id.
 */
package carstatus.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOtherInfoStatement extends SharedSQLiteStatement {
    public DeleteOtherInfoStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM car_status_other_info WHERE id = ? AND user_id = ?";
    }
}

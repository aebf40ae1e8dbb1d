/*
 * Supplies Room with one reusable DELETE statement that removes rows matching both an id and a
 * user_id, bound in that order.
 */
package carstatus.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CarStatusOtherInfoDeleteAdapter extends SharedSQLiteStatement {
    public CarStatusOtherInfoDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM car_status_other_info WHERE id = ? AND user_id = ?";
    }
}

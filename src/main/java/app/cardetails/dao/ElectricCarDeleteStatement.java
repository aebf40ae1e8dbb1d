package app.cardetails.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Delete for one electric_car row, scoped to one user.
 */
public final class ElectricCarDeleteStatement extends SharedSQLiteStatement {
    public ElectricCarDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // This table names the owner column user_id, not userId as in car_details.
        return "DELETE FROM electric_car WHERE id = ? AND user_id = ?";
    }
}

/*
 * Supplies the reusable SQL that deletes the car_details_additional row whose id and userId equal
 * the first and second placeholders.
 */
package app.cardetails.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CarDetailAdditionalDeleteStatement extends SharedSQLiteStatement {
    public CarDetailAdditionalDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM car_details_additional WHERE id = ? AND userId = ?";
    }
}

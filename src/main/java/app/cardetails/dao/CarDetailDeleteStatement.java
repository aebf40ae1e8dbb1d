/*
 * Supplies the reusable SQL that deletes the car_details row whose id and userId equal the first
 * and second placeholders.
 */
package app.cardetails.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CarDetailDeleteStatement extends SharedSQLiteStatement {
    public CarDetailDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM car_details WHERE id = ? AND userId = ?";
    }
}

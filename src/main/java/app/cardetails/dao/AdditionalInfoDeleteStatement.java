/*
 * Supplies Room's shared, reusable statement text that deletes rows of car_details_additional
 * matching both a bound id and a bound userId.
 */
package app.cardetails.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
public final class AdditionalInfoDeleteStatement extends SharedSQLiteStatement {
    public AdditionalInfoDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM car_details_additional WHERE id = ? AND userId = ?";
    }
}

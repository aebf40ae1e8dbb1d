/*
 * Holds a reusable Room statement that deletes car_details_additional rows matching both an id and
 * a userId, which fill its two placeholders in that order.
 */
package app.cardetails.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCarDetailAdditionalQuery extends SharedSQLiteStatement {
    public DeleteCarDetailAdditionalQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM car_details_additional WHERE id = ? AND userId = ?";
    }
}

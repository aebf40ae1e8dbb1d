/*
 * Holds a reusable Room statement that deletes car_details rows where both id and userId match the
 * bound values, so the same id under another userId stays.
 */
package app.cardetails.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCarDetailQuery extends SharedSQLiteStatement {
    public DeleteCarDetailQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM car_details WHERE id = ? AND userId = ?";
    }
}

/*
 * Supplies Room with a reusable statement that deletes electric_car rows matching both a given id
 * and user_id.
 */
package app.cardetails.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteStatement extends SharedSQLiteStatement {
    public DeleteStatement(RoomDatabase roomDatabase) {super(roomDatabase);}
    @Override
    public String createQuery() {
        return "DELETE FROM electric_car WHERE id = ? AND user_id = ?";
    }
}

/*
 * Reusable compiled statement that deletes electric_car rows matching both id and user_id,
 * borrowed and returned by ElectricCarDaoImpl4.
 */
package app.cardetails.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ElectricCarDeleteQuery extends SharedSQLiteStatement {
    public ElectricCarDeleteQuery(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM electric_car WHERE id = ? AND user_id = ?";
    }
}

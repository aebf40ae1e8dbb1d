/*
 * Supplies the DELETE that CarPictureDaoImpl.remove acquires and releases; its placeholders take
 * the id first, then the user id.
 */
package app.rallano;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CarPictureDeleteStatement extends SharedSQLiteStatement {
    public CarPictureDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM car_pictures WHERE id = ? AND user_id = ?";
        return _query;
    }
}

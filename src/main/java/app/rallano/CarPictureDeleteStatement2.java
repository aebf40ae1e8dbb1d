/*
 * Supplies the DELETE reused by CarPictureDaoImpl2.remove; its two placeholders take the id first
 * and the user id second.
 */
package app.rallano;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CarPictureDeleteStatement2 extends SharedSQLiteStatement {
    public CarPictureDeleteStatement2(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM car_pictures WHERE id = ? AND user_id = ?";
        return _query;
    }
}

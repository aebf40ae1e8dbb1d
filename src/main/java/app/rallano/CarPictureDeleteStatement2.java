package app.rallano;

import w5.RoomDatabase;
import w5.SharedSQLiteStatement;

/**
 * Holds the reusable DELETE text. The id and user_id placeholders are bound in that order by
 * remove.
 */
public final class CarPictureDeleteStatement2 extends SharedSQLiteStatement {
    public CarPictureDeleteStatement2(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        final String _query = "DELETE FROM car_pictures WHERE id = ? AND user_id = ?";
        return _query;
    }
}

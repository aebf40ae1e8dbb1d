package app.rallano;

import w5.RoomDatabase;
import w5.SharedSQLiteStatement;

/**
 * Holds the DELETE text for a SharedSQLiteStatement, which reuses one compiled statement across
 * calls instead of compiling it each time.
 */
public final class CarPictureDeleteStatement extends SharedSQLiteStatement {
    public CarPictureDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        final String _query = "DELETE FROM car_pictures WHERE id = ? AND user_id = ?";
        return _query;
    }
}

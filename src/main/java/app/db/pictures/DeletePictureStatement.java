/*
 * Prepares the shared delete statement that removes one user's additional-pictures row by id;
 * callers bind user_id first, then id.
 */
package app.db.pictures;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeletePictureStatement extends SharedSQLiteStatement {
    public DeletePictureStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM additional_car_pictures WHERE user_id = ? AND id = ?";
    }
}

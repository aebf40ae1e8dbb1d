/*
 * Holds the reusable DELETE that removes the accident row matched by id in slot 1 and user_id in
 * slot 2.
 */
package app.accident;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AccidentDeleteStatement extends SharedSQLiteStatement
{
    public AccidentDeleteStatement(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
    
    @Override
    public String createQuery() {
        return "DELETE FROM accidents WHERE id = ? AND user_id = ?";
    }
}

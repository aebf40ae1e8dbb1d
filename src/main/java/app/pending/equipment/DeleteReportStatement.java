/*
 * Supplies the reusable delete query; deleteReport binds the report id to placeholder 1 and the
 * user id to placeholder 2.
 */
package app.pending.equipment;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteReportStatement extends SharedSQLiteStatement {
    public DeleteReportStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM reports WHERE id = ? AND user_id = ?";
    }
}

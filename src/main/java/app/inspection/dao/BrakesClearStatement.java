/*
 * Supplies Room's reusable shared statement that deletes the brakes rows matching one inspection
 * id and one user id, bound as parameters 1 and 2.
 */
package app.inspection.dao;

import androidx.room.SharedSQLiteStatement;
import com.brisavia.purchaseapp.db.database.DatabaseApi;

public final class BrakesClearStatement extends SharedSQLiteStatement {
    public BrakesClearStatement(DatabaseApi database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM brakes WHERE inspection_id = ? AND user_id = ?";
    }
}

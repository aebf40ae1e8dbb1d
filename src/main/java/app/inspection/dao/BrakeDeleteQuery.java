/*
 * Supplies the parameterised DELETE used by BrakeDaoImpl.clearRange, removing brakes rows that
 * match both an inspection id and a user id.
 */
package app.inspection.dao;

import com.brisavia.purchaseapp.db.database.DatabaseApi;

import androidx.room.SharedSQLiteStatement;

public final class BrakeDeleteQuery extends SharedSQLiteStatement {
    public BrakeDeleteQuery(DatabaseApi __db) {
        super(__db);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM brakes WHERE inspection_id = ? AND user_id = ?";
    }
}

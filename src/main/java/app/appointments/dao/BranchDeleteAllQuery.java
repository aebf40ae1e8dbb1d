/*
 * Supplies Room with a reusable statement that deletes every row of the branches table; callers
 * acquire it, execute it and release it.
 */
package app.appointments.dao;

import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class BranchDeleteAllQuery extends SharedSQLiteStatement {
    public BranchDeleteAllQuery(PurchaseLocalAppDatabase purchaseLocalAppDatabase) {
        super(purchaseLocalAppDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM branches";
    }
}

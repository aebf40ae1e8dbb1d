/*
 * Supplies Room with a reusable statement that deletes every row of the appointments table;
 * callers acquire it, execute it and then release it.
 */
package app.appointments.dao;

import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class AppointmentDeleteAllQuery extends SharedSQLiteStatement {
    public AppointmentDeleteAllQuery(PurchaseLocalAppDatabase purchaseLocalAppDatabase) {
        super(purchaseLocalAppDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM appointments";
    }
}

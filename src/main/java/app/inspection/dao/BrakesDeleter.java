/*
 * Supplies the reusable delete for one brakes row, matched on inspection id and then user id;
 * BrakesDaoImpl acquires it, binds both ids and releases it.
 */
package app.inspection.dao;

import com.brisavia.purchaseapp.db.database.DatabaseApi;

import androidx.room.SharedSQLiteStatement;

public final class BrakesDeleter extends SharedSQLiteStatement {
   public BrakesDeleter( DatabaseApi database) {
      super(database);
   }

   public String createQuery() {
      return "DELETE FROM brakes WHERE inspection_id = ? AND user_id = ?";
   }
}

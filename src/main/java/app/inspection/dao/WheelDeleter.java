/*
 * Supplies the reusable delete for one wheel row, matched on id and then user id, for WheelDaoImpl
 * to bind and release.
 */
package app.inspection.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WheelDeleter extends SharedSQLiteStatement {
   public WheelDeleter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM wheel WHERE id = ? AND user_id = ?";
   }
}

/*
 * Supplies the reusable delete for one extra_wheel row, matched on id and then user id, for
 * ExtraWheelDaoImpl to bind and release.
 */
package app.inspection.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ExtraWheelDeleter extends SharedSQLiteStatement {
   public ExtraWheelDeleter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM extra_wheel WHERE id = ? AND user_id = ?";
   }
}

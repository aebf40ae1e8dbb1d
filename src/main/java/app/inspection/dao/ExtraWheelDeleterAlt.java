/*
 * Supplies the same extra_wheel delete, keyed by id and then user id, which ExtraWheelRepository
 * acquires, binds and releases.
 */
package app.inspection.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ExtraWheelDeleterAlt extends SharedSQLiteStatement {
   public ExtraWheelDeleterAlt(RoomDatabase database) {
      super(database);
   }

   public String createQuery() {
      return "DELETE FROM extra_wheel WHERE id = ? AND user_id = ?";
   }
}

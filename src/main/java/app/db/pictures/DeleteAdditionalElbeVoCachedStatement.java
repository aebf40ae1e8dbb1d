/*
 * Supplies the shared DELETE for additional_car_pictures; AppDatabase binds user_id to the first
 * placeholder and id to the second before running it.
 */
package app.db.pictures;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

 public final class DeleteAdditionalElbeVoCachedStatement extends SharedSQLiteStatement {

   public DeleteAdditionalElbeVoCachedStatement(RoomDatabase database) {
     super(database);
   }

   @Override
   public String createQuery() {
     final String query = "DELETE FROM additional_car_pictures WHERE user_id = ? AND id = ?";
     return query;
   }
 }

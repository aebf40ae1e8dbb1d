package app.db.pictures;

import app.database.k0_2;
import app.database.v_2;

 public final class DeleteAdditionalElbeVoCachedStatement extends k0_2 {

   public DeleteAdditionalElbeVoCachedStatement(v_2 database) {
     super(database);
   }

   @Override
   public String c() {
     // Callers must bind user_id at index 1 and id at index 2.
     final String query = "DELETE FROM additional_car_pictures WHERE user_id = ? AND id = ?";
     return query;
   }
 }

/*
 * Binds an ObjectListEntity to an insert-or-replace into the brakes table, serialising its items
 * through the owning BrakesDaoImpl's converter.
 */
package app.inspection.dao;

import com.brisavia.purchaseapp.db.database.DatabaseApi;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.wheel.ObjectListEntity;

public final class BrakesInsertAdapter extends EntityInsertionAdapter<ObjectListEntity> {
   public final BrakesDaoImpl daoRef;

   public BrakesInsertAdapter(BrakesDaoImpl brakesDaoImpl,  DatabaseApi __db) {

      super(__db);
      this.daoRef = brakesDaoImpl;
   }

   public String createQuery() {
      return "INSERT OR REPLACE INTO `brakes` (`inspection_id`,`user_id`,`mutation_id`,`items`) VALUES (?,?,?,?)";
   }

   /**
    * Positions follow the column list in createQuery: the entity id goes to inspection_id, then
    * user id, mutation id and the items JSON. A null JSON string is bound as SQL NULL instead of
    * going to bindString.
    */
   public void bind(SupportSQLiteStatement stmt, ObjectListEntity value) {
      stmt.bindLong(1, value.getEntityId());
      stmt.bindLong(2, value.getUserId());
      stmt.bindLong(3, value.getMutationId());
      String _tmp = this.daoRef.getConverter().toJson(value.getItems());
      if (_tmp == null) {
         stmt.bindNull(4);
      } else {
         stmt.bindString(4, _tmp);
      }

   }
}

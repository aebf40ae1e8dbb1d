/*
 * Performs the one-off read behind AccidentDao_Impl.refreshAccident. call runs the query it was
 * built with against the dao's database and maps the first row into an AccidentEntity, or returns
 * null when nothing matches. The cursor and the query are both given back when call ends, so each
 * instance serves a single run, and the invoice images are decoded through the dao's shared
 * mapper.
 */
package app.accident;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.brisavia.purchaseapp.db.accidents.models.AccidentEntity;
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput;

import java.util.List;
import java.util.concurrent.Callable;

public final class FetchAccidentCallable implements Callable<AccidentEntity> {
  public final RoomSQLiteQuery statement;

  public final AccidentDao_Impl dao;

  public FetchAccidentCallable(AccidentDao_Impl accidentDao_Impl, RoomSQLiteQuery statement) {
    this.dao = accidentDao_Impl;
    this.statement = statement;
  }

  @Override
  public AccidentEntity call() throws Exception {
    Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
    try {
      // Column positions are looked up by name, so a column missing from the result throws before
      // any row is read.
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
      int mutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutationId");
      int wasInAccidentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wasInAccident");
      int repairStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repairStatus");
      int repairedByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repairedBy");
      int invoiceImagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "invoiceImages");
      int repairCostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repairCost");
      int isRepairCostsAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRepairCostsAvailable");
      AccidentEntity accidentEntity = null;
      // Declared outside the row branch; it stays null unless the column holds a value.
      Boolean isRepairCostsAvailable = null;
      if (cursor.moveToFirst()) {
        int id = cursor.getInt(idIndex);
        long userId = cursor.getLong(userIdIndex);
        long mutationId = cursor.getLong(mutationIdIndex);
        // An integer decodes as true when it is non-zero: 1 gives true, 0 gives false and NULL
        // gives null.
        Integer wasInAccidentValue = cursor.isNull(wasInAccidentIndex) ? null : Integer.valueOf(cursor.getInt(wasInAccidentIndex));
        Boolean wasInAccident = wasInAccidentValue == null ? null : Boolean.valueOf(wasInAccidentValue.intValue() != 0);
        String repairStatus = cursor.isNull(repairStatusIndex) ? null : cursor.getString(repairStatusIndex);
        String repairedBy = cursor.isNull(repairedByIndex) ? null : cursor.getString(repairedByIndex);
        // A NULL column reaches the mapper as null, so deserialize decides what a missing list
        // becomes.
        List<VehicleImageInput> invoiceImages = this.dao.__getVehicleImageListJsonMapper().deserialize(cursor.isNull(invoiceImagesIndex) ? null : cursor.getString(invoiceImagesIndex));
        String repairCost = cursor.isNull(repairCostIndex) ? null : cursor.getString(repairCostIndex);
        Integer isRepairCostsAvailableValue = cursor.isNull(isRepairCostsAvailableIndex) ? null : Integer.valueOf(cursor.getInt(isRepairCostsAvailableIndex));
        if (isRepairCostsAvailableValue != null) {
          isRepairCostsAvailable = Boolean.valueOf(isRepairCostsAvailableValue.intValue() != 0);
        }
        accidentEntity = new AccidentEntity(id, userId, mutationId, wasInAccident, repairStatus, repairedBy, invoiceImages, repairCost, isRepairCostsAvailable);
      }
      return accidentEntity;
    } finally {
      // Closing the cursor and releasing the query in finally covers failures in any getter or in
      // deserialize.
      cursor.close();
      this.statement.release();
    }
  }
}

/*
 * Maps the accident selected by the query it holds into an AccidentEntity each time call runs, for
 * the Maybe that AccidentDao_Impl.getAccident builds. Only the first row is used, and the result
 * is null when the query matches nothing. The cursor is closed after every call but the query is
 * kept, so the same bound user and id can be queried again. The query is given back only in
 * finalize, and the invoice images are decoded through the dao's shared mapper.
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

public final class FindAccidentCallable implements Callable<AccidentEntity> {
  public final RoomSQLiteQuery statement;

  public final AccidentDao_Impl dao;

  public FindAccidentCallable(AccidentDao_Impl accidentDao_Impl, RoomSQLiteQuery statement) {
    this.dao = accidentDao_Impl;
    this.statement = statement;
  }

  @Override
  public AccidentEntity call() throws Exception {
    Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
    try {
      // Columns are resolved by name; a column absent from the result throws here.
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
      // Declared outside the row branch and left null when the stored value is NULL.
      Boolean isRepairCostsAvailable = null;
      if (cursor.moveToFirst()) {
        int id = cursor.getInt(idIndex);
        long userId = cursor.getLong(userIdIndex);
        long mutationId = cursor.getLong(mutationIdIndex);
        // Non-zero means true: a stored 1 gives true, 0 gives false and NULL gives null.
        Integer wasInAccidentValue = cursor.isNull(wasInAccidentIndex) ? null : Integer.valueOf(cursor.getInt(wasInAccidentIndex));
        Boolean wasInAccident = wasInAccidentValue == null ? null : Boolean.valueOf(wasInAccidentValue.intValue() != 0);
        String repairStatus = cursor.isNull(repairStatusIndex) ? null : cursor.getString(repairStatusIndex);
        String repairedBy = cursor.isNull(repairedByIndex) ? null : cursor.getString(repairedByIndex);
        // A NULL column is handed to deserialize as null.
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
      // Only the cursor is closed here; the query stays bound for further calls.
      cursor.close();
    }
  }

  @Override
  public void finalize() {
    // The bound query is returned only when the garbage collector finalizes this callable, after
    // which call must not run again.
    this.statement.release();
  }
}

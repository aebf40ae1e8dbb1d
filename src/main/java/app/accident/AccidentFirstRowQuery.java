/*
 * Reads one accident row for an already prepared query when called, turning the first result row
 * into an AccidentEntity or returning null when the cursor is empty. It takes the database and the
 * invoice image mapper from the AccidentCursorDao it holds. Because the query is released in the
 * finally block of call(), the statement is already released once a call returns.
 */
package app.accident;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.accidents.models.AccidentEntity;
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput;

import java.util.List;
import java.util.concurrent.Callable;

import w5.RoomDatabase;
import w5.RoomSQLiteQuery;
import z5.CursorUtil;
import z5.DBUtil;

public final class AccidentFirstRowQuery implements Callable<AccidentEntity> {
    public final AccidentCursorDao dao;
    
    public final RoomSQLiteQuery _statement;
    
    public AccidentFirstRowQuery(final AccidentCursorDao dao, final RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }
    
    @Override
    public AccidentEntity call() throws Exception {
        final RoomDatabase db = this.dao.__db;
        // The cursor comes straight from the stored query, so its parameters must already be bound
        // by whoever built this object.
        final Cursor cursor = DBUtil.b(db, this._statement, false);
        AccidentEntity accidentEntity = null;
        try {
            // Each column's position is looked up by name before moving to a row, then used as the
            // index for the Cursor getters below.
            final int idIndex = CursorUtil.b(cursor, "id");
            final int userIdIndex = CursorUtil.b(cursor, "user_id");
            final int mutationIdIndex = CursorUtil.b(cursor, "mutationId");
            final int wasInAccidentIndex = CursorUtil.b(cursor, "wasInAccident");
            final int repairStatusIndex = CursorUtil.b(cursor, "repairStatus");
            final int repairedByIndex = CursorUtil.b(cursor, "repairedBy");
            final int invoiceImagesIndex = CursorUtil.b(cursor, "invoiceImages");
            final int repairCostIndex = CursorUtil.b(cursor, "repairCost");
            final int repairCostsAvailableIndex = CursorUtil.b(cursor, "isRepairCostsAvailable");
            // Only the first row is used; any further rows are ignored, and an empty result leaves
            // accidentEntity null.
            if (cursor.moveToFirst()) {
                final int rowId = cursor.getInt(idIndex);
                final long rowUserId = cursor.getLong(userIdIndex);
                final long mutationId = cursor.getLong(mutationIdIndex);
                // SQL NULL maps to null, 0 to false, and any other integer to true, so a stored 1
                // becomes Boolean.TRUE.
                final Integer wasInAccidentValue = cursor.isNull(wasInAccidentIndex) ? null : cursor.getInt(wasInAccidentIndex);
                Boolean wasInAccident;
                if (wasInAccidentValue == null) {
                    wasInAccident = null;
                }
                else {
                    wasInAccident = (wasInAccidentValue != 0);
                }
                String repairStatus;
                if (cursor.isNull(repairStatusIndex)) {
                    repairStatus = null;
                }
                else {
                    repairStatus = cursor.getString(repairStatusIndex);
                }
                String repairedBy;
                if (cursor.isNull(repairedByIndex)) {
                    repairedBy = null;
                }
                else {
                    repairedBy = cursor.getString(repairedByIndex);
                }
                String invoiceImagesJson;
                if (cursor.isNull(invoiceImagesIndex)) {
                    invoiceImagesJson = null;
                }
                else {
                    invoiceImagesJson = cursor.getString(invoiceImagesIndex);
                }
                // Invoice images are stored as text and turned back into a list by the DAO's
                // mapper; a NULL column passes null to deserialize.
                final List<VehicleImageInput> invoiceImages = this.dao.getVehicleImageListJsonMapper().deserialize(invoiceImagesJson);
                String repairCost;
                if (cursor.isNull(repairCostIndex)) {
                    repairCost = null;
                }
                else {
                    repairCost = cursor.getString(repairCostIndex);
                }
                // Same three-state decoding as wasInAccident, applied to the repair-cost flag.
                final Integer repairCostsAvailableValue = cursor.isNull(repairCostsAvailableIndex) ? null : cursor.getInt(repairCostsAvailableIndex);
                Boolean repairCostsAvailable = null;
                if (repairCostsAvailableValue != null) {
                    repairCostsAvailable = (repairCostsAvailableValue != 0);
                }
                accidentEntity = new AccidentEntity(rowId, rowUserId, mutationId, wasInAccident, repairStatus, repairedBy, invoiceImages, repairCost, repairCostsAvailable);
            }
        }
        finally {
            // Closing the cursor and releasing the query both sit in finally, so they happen even
            // if a column read or deserialize throws.
            cursor.close();
            this._statement.G();
        }
        return accidentEntity;
    }
}

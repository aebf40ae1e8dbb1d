/*
 * Reads one accident row for the query built in refreshAccident, converting the first result row
 * into an AccidentEntity or returning null if nothing matches. It reaches the database and the
 * invoice image mapper through the AccidentDaoImpl it holds. The query is released in the finally
 * block of call(), so an instance serves a single run.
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

public final class AccidentSuspendQuery implements Callable<AccidentEntity> {
    public final AccidentDaoImpl dao;
    
    public final RoomSQLiteQuery _statement;
    
    public AccidentSuspendQuery(final AccidentDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this._statement = statement;
    }
    
    @Override
    public AccidentEntity call() throws Exception {
        final RoomDatabase db = this.dao.__db;
        // The query arrives with slot 1 bound to userId by refreshAccident; the id is handled
        // there through CancellationSignals.create.
        final Cursor cursor = DBUtil.b(db, this._statement, false);
        AccidentEntity accidentEntity = null;
        try {
            // Column positions are looked up by name before moving to a row and then used as
            // indexes for the Cursor getters.
            final int idIndex = CursorUtil.b(cursor, "id");
            final int userIdIndex = CursorUtil.b(cursor, "user_id");
            final int mutationIdIndex = CursorUtil.b(cursor, "mutationId");
            final int wasInAccidentIndex = CursorUtil.b(cursor, "wasInAccident");
            final int repairStatusIndex = CursorUtil.b(cursor, "repairStatus");
            final int repairedByIndex = CursorUtil.b(cursor, "repairedBy");
            final int invoiceImagesIndex = CursorUtil.b(cursor, "invoiceImages");
            final int repairCostIndex = CursorUtil.b(cursor, "repairCost");
            final int repairCostsAvailableIndex = CursorUtil.b(cursor, "isRepairCostsAvailable");
            // Only the first row counts; with no rows the method returns null.
            if (cursor.moveToFirst()) {
                final int rowId = cursor.getInt(idIndex);
                final long rowUserId = cursor.getLong(userIdIndex);
                final long mutationId = cursor.getLong(mutationIdIndex);
                // NULL gives null, 0 gives false and any other value true, so the Boolean keeps
                // its unknown state across a save and reload.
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
                // The DAO's shared mapper rebuilds the image list from the stored text, receiving
                // null when the column is NULL.
                final List<VehicleImageInput> invoiceImages = this.dao.getVehicleImageListJsonMapper().deserialize(invoiceImagesJson);
                String repairCost;
                if (cursor.isNull(repairCostIndex)) {
                    repairCost = null;
                }
                else {
                    repairCost = cursor.getString(repairCostIndex);
                }
                // The repair-cost flag is decoded the same three-state way as wasInAccident.
                final Integer repairCostsAvailableValue = cursor.isNull(repairCostsAvailableIndex) ? null : cursor.getInt(repairCostsAvailableIndex);
                Boolean repairCostsAvailable = null;
                if (repairCostsAvailableValue != null) {
                    repairCostsAvailable = (repairCostsAvailableValue != 0);
                }
                accidentEntity = new AccidentEntity(rowId, rowUserId, mutationId, wasInAccident, repairStatus, repairedBy, invoiceImages, repairCost, repairCostsAvailable);
            }
        }
        finally {
            // Both the cursor close and the query release are in finally, so they run even when
            // building the entity throws.
            cursor.close();
            this._statement.G();
        }
        return accidentEntity;
    }
}

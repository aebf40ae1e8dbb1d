/*
 * Runs a branch query and returns a BranchEntity for its first row, or null if there is no row at
 * all. call owns the cursor it opens and closes it in finally; the prepared query outlives each
 * call and is released in finalize.
 */
package app.appointments.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import com.brisavia.purchaseapp.db.appointments.models.BranchEntity;

import java.util.concurrent.Callable;

public final class BranchFirstCallable implements Callable {
    public final BranchDaoImpl dao;
    public final RoomSQLiteQuery query;

    public BranchFirstCallable(BranchDaoImpl branchDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = branchDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        BranchDaoImpl branchDaoImpl = this.dao;
        // The false flag is passed through to DBUtil.query unchanged; closing the returned cursor
        // is this method's job.
        Cursor query = DBUtil.query(branchDaoImpl.database, this.query, false);
        try {
            // Every column is looked up before checking for rows, so a result lacking any of these
            // ten columns throws even when it is empty.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int branchNameIndex = CursorUtil.getColumnIndexOrThrow(query, "branch_name");
            int countryIndex = CursorUtil.getColumnIndexOrThrow(query, "country");
            int licensePlateEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "license_plate_enabled");
            int vatIndex = CursorUtil.getColumnIndexOrThrow(query, "vat");
            int streetIndex = CursorUtil.getColumnIndexOrThrow(query, "street");
            int zipcodeIndex = CursorUtil.getColumnIndexOrThrow(query, "zipcode");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(query, "city");
            int phoneIndex = CursorUtil.getColumnIndexOrThrow(query, "phone");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(query, "email");
            // An empty result makes moveToFirst return false; only the first row is read, later
            // rows are ignored.
            if (!query.moveToFirst()) {
                return null;
            }
            // Default that the ternary below keeps unless license_plate_enabled is 0; for example
            // 1 gives true and 0 gives false.
            boolean licensePlateEnabled = true;
            int id = query.getInt(idIndex);
            String branchName = query.isNull(branchNameIndex) ? null : query.getString(branchNameIndex);
            String country = query.isNull(countryIndex) ? null : query.getString(countryIndex);
            // Boxed so NULL is kept as null rather than 0.0.
            Double vat = query.isNull(vatIndex) ? null : Double.valueOf(query.getDouble(vatIndex));
            return new BranchEntity(id, branchName, country, query.getInt(licensePlateEnabledIndex) == 0 ? false : licensePlateEnabled, vat, query.isNull(streetIndex) ? null : query.getString(streetIndex), query.isNull(zipcodeIndex) ? null : query.getString(zipcodeIndex), query.isNull(cityIndex) ? null : query.getString(cityIndex), query.isNull(phoneIndex) ? null : query.getString(phoneIndex), query.isNull(emailIndex) ? null : query.getString(emailIndex));
        } finally {
            // Runs on every exit path: the null return, the entity return, or an exception.
            query.close();
        }
    }

    @Override
    public final void finalize() {
        // Gives the query back to Room's pool when the callable is collected.
        this.query.release();
    }
}

/*
 * Runs a branch query and returns all of its rows as BranchEntity objects in cursor order, or an
 * empty list when there are none. The cursor lives only inside call and is closed in finally; the
 * prepared query is held until finalize releases it.
 */
package app.appointments.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import com.brisavia.purchaseapp.db.appointments.models.BranchEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BranchListCallable implements Callable {
    public final BranchDaoImpl dao;
    public final RoomSQLiteQuery query;

    public BranchListCallable(BranchDaoImpl branchDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = branchDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        BranchDaoImpl branchDaoImpl = this.dao;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // The false argument is passed through to DBUtil.query as given; the cursor is opened here and
        // owned by this call.
        Cursor query = DBUtil.query(branchDaoImpl.database, roomSQLiteQuery, false);
        try {
            // Each index is found once before the loop; a column missing from the result throws
            // here, and the finally block still closes the cursor.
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
            // Capacity matches the row count, so the list does not grow while it fills.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Declared inside the loop so each row starts at true and a previous row's false
                // cannot carry over.
                boolean licensePlateEnabled = true;
                int id = query.getInt(idIndex);
                String branchName = query.isNull(branchNameIndex) ? null : query.getString(branchNameIndex);
                String country = query.isNull(countryIndex) ? null : query.getString(countryIndex);
                // Boxed so a NULL vat stays null instead of 0.0.
                Double vat = query.isNull(vatIndex) ? null : Double.valueOf(query.getDouble(vatIndex));
                String street = query.isNull(streetIndex) ? null : query.getString(streetIndex);
                String zipcode = query.isNull(zipcodeIndex) ? null : query.getString(zipcodeIndex);
                String city = query.isNull(cityIndex) ? null : query.getString(cityIndex);
                String phone = query.isNull(phoneIndex) ? null : query.getString(phoneIndex);
                String email = query.isNull(emailIndex) ? null : query.getString(emailIndex);
                // Only an exact 0 clears the flag; 1 or any other non-zero value leaves it true.
                if (query.getInt(licensePlateEnabledIndex) == 0) {
                    licensePlateEnabled = false;
                }
                // Argument order follows BranchEntity's constructor, where the license-plate flag
                // comes before vat, not the column lookup order.
                arrayList.add(new BranchEntity(id, branchName, country, licensePlateEnabled, vat, street, zipcode, city, phone, email));
            }

            return arrayList;
        } finally {
            // Runs on return and on any exception thrown while reading rows.
            query.close();
        }
    }

    @Override
    public final void finalize() {
        // Releases the query back to Room's pool on collection, so it remains usable for every
        // call made before that.
        this.query.release();
    }
}

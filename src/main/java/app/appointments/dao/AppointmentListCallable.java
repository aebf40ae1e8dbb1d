/*
 * Runs an appointment query on each call() and returns every matching row as an AppointmentEntity
 * in a list. call opens a cursor through DBUtil, finds the columns, maps each row and closes the
 * cursor in a finally block. Car, customer and branch columns are folded into nested objects that
 * are null only when all of their columns are NULL. The prepared query is held until finalize
 * releases it, so repeated call() invocations reuse it.
 */
package app.appointments.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import com.brisavia.purchaseapp.db.appointments.models.AppointmentBranch;
import com.brisavia.purchaseapp.db.appointments.models.AppointmentCar;
import com.brisavia.purchaseapp.db.appointments.models.AppointmentCustomer;
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity;
import com.brisavia.purchaseapp.db.appointments.models.InspectionUser;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AppointmentListCallable implements Callable {
    /**
     * Source of the database handle and of the inspection-user helper used while mapping rows.
     */
    public final AppointmentDaoImpl database;
    /**
     * Owned by this callable: it is released only in finalize, never in call.
     */
    public final RoomSQLiteQuery query;

    public AppointmentListCallable(AppointmentDaoImpl appointmentDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = appointmentDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        AppointmentDaoImpl appointmentDaoImpl = this.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // The false flag is passed to DBUtil.query as given; the returned cursor belongs to this
        // call and is closed in the finally block below.
        Cursor query = DBUtil.query(appointmentDaoImpl.database, roomSQLiteQuery, false);
        try {
            // getColumnIndexOrThrow throws when a column is absent from the result; because the
            // lookups sit inside the try, the cursor is still closed in that case.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int appointmentTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "appointment_time");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(query, "status");
            int leadCreatedTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "lead_created_time");
            int checkinTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "checkin_time");
            int lastChangedTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "last_changed_time");
            int carStatusIndex = CursorUtil.getColumnIndexOrThrow(query, "carStatus");
            int auctionTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "auction_type");
            int inspectionUserIndex = CursorUtil.getColumnIndexOrThrow(query, "inspection_user");
            int counterOfferStatusIndex = CursorUtil.getColumnIndexOrThrow(query, "counterOfferStatus");
            int archivedIndex = CursorUtil.getColumnIndexOrThrow(query, "archived");
            int vatIndex = CursorUtil.getColumnIndexOrThrow(query, "vat");
            int vatTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "vatType");
            int carImageUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "car_image_url");
            int stockNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "stock_number");
            int carNameIndex = CursorUtil.getColumnIndexOrThrow(query, "car_name");
            int vinIndex = CursorUtil.getColumnIndexOrThrow(query, "vin");
            int externalIdIndex = CursorUtil.getColumnIndexOrThrow(query, "external_id");
            int licensePlateIndex = CursorUtil.getColumnIndexOrThrow(query, "license_plate");
            int actionsIndex = CursorUtil.getColumnIndexOrThrow(query, "actions");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(query, "first_name");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(query, "last_name");
            int salutationIndex = CursorUtil.getColumnIndexOrThrow(query, "salutation");
            int sellerTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "sellerType");
            int zipCodeIndex = CursorUtil.getColumnIndexOrThrow(query, "zipCode");
            int companyNameIndex = CursorUtil.getColumnIndexOrThrow(query, "companyName");
            int mobileIndex = CursorUtil.getColumnIndexOrThrow(query, "mobile");
            int customerEmailIndex = CursorUtil.getColumnIndexOrThrow(query, "customerEmail");
            int branchNameIndex = CursorUtil.getColumnIndexOrThrow(query, "branch_name");
            int branchIdIndex = CursorUtil.getColumnIndexOrThrow(query, "branch_id");
            // Pre-sized from the row count; a query with no rows returns an empty list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int id = query.getInt(idIndex);
                String appointmentTime = query.isNull(appointmentTimeIndex) ? null : query.getString(appointmentTimeIndex);
                String status = query.isNull(statusIndex) ? null : query.getString(statusIndex);
                String leadCreatedTime = query.isNull(leadCreatedTimeIndex) ? null : query.getString(leadCreatedTimeIndex);
                String checkinTime = query.isNull(checkinTimeIndex) ? null : query.getString(checkinTimeIndex);
                String lastChangedTime = query.isNull(lastChangedTimeIndex) ? null : query.getString(lastChangedTimeIndex);
                String carStatus = query.isNull(carStatusIndex) ? null : query.getString(carStatusIndex);
                String auctionType = query.isNull(auctionTypeIndex) ? null : query.getString(auctionTypeIndex);
                // The text, or null for a NULL column, is handed to the DAO's inspection-user
                // helper, which decides how null is treated.
                InspectionUser inspectionUser = this.database.__inspectionUserDao().deserialize(query.isNull(inspectionUserIndex) ? null : query.getString(inspectionUserIndex));
                String counterOfferStatus = query.isNull(counterOfferStatusIndex) ? null : query.getString(counterOfferStatusIndex);
                // 0 becomes false; any non-zero value, such as 1, becomes true.
                boolean archived = query.getInt(archivedIndex) != 0;
                // Boxed Double keeps NULL as null rather than 0.0.
                Double vat = query.isNull(vatIndex) ? null : Double.valueOf(query.getDouble(vatIndex));
                String vatType = query.isNull(vatTypeIndex) ? null : query.getString(vatTypeIndex);
                // All seven car columns NULL gives no car; a single non-null column, say
                // license_plate, is enough to build an AppointmentCar whose other six fields are
                // null.
                AppointmentCar appointmentCar = (query.isNull(carImageUrlIndex) && query.isNull(stockNumberIndex) && query.isNull(carNameIndex) && query.isNull(vinIndex) && query.isNull(externalIdIndex) && query.isNull(licensePlateIndex) && query.isNull(actionsIndex)) ? null : new AppointmentCar(query.isNull(carImageUrlIndex) ? null : query.getString(carImageUrlIndex), query.isNull(stockNumberIndex) ? null : query.getString(stockNumberIndex), query.isNull(carNameIndex) ? null : query.getString(carNameIndex), query.isNull(vinIndex) ? null : query.getString(vinIndex), query.isNull(externalIdIndex) ? null : query.getString(externalIdIndex), query.isNull(licensePlateIndex) ? null : query.getString(licensePlateIndex), query.isNull(actionsIndex) ? null : query.getString(actionsIndex));
                // The customer follows the same all-NULL rule over its eight columns, so a row
                // with only first_name set still yields an AppointmentCustomer.
                AppointmentCustomer appointmentCustomer = (query.isNull(firstNameIndex) && query.isNull(lastNameIndex) && query.isNull(salutationIndex) && query.isNull(sellerTypeIndex) && query.isNull(zipCodeIndex) && query.isNull(companyNameIndex) && query.isNull(mobileIndex) && query.isNull(customerEmailIndex)) ? null : new AppointmentCustomer(query.isNull(firstNameIndex) ? null : query.getString(firstNameIndex), query.isNull(lastNameIndex) ? null : query.getString(lastNameIndex), query.isNull(salutationIndex) ? null : query.getString(salutationIndex), query.isNull(sellerTypeIndex) ? null : query.getString(sellerTypeIndex), query.isNull(zipCodeIndex) ? null : query.getString(zipCodeIndex), query.isNull(companyNameIndex) ? null : query.getString(companyNameIndex), query.isNull(mobileIndex) ? null : query.getString(mobileIndex), query.isNull(customerEmailIndex) ? null : query.getString(customerEmailIndex));
                AppointmentBranch branch;
                // A branch is built when either branch_name or branch_id is non-NULL; only when
                // both are NULL does the entity get no branch.
                if (query.isNull(branchNameIndex) && query.isNull(branchIdIndex)) {
                    branch = null;
                } else {
                    branch = new AppointmentBranch(query.isNull(branchNameIndex) ? null : query.getString(branchNameIndex), query.getInt(branchIdIndex));
                }
                // Arguments follow AppointmentEntity's parameter order, where car, customer and
                // branch sit among the scalar fields, so any reordering must match that
                // constructor.
                arrayList.add(new AppointmentEntity(id, appointmentTime, appointmentCar, status, leadCreatedTime, appointmentCustomer, branch, checkinTime, lastChangedTime, carStatus, auctionType, inspectionUser, counterOfferStatus, archived, vat, vatType));
            }

            return arrayList;
        } finally {
            // Runs after the return value is computed and also on any exception from the lookups
            // or the row loop.
            query.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}

/*
 * Turns one page of appointment rows into AppointmentEntity objects for the paging library. The
 * limit-offset base class runs the query for a page and hands the cursor to convertRows.
 * convertRows finds every needed column once, walks the rows and builds one entity per row. Car,
 * customer and branch columns are grouped into nested objects, each of which stays null when all
 * of its columns are NULL. The factory reference gives access to the DAO, whose inspection-user
 * helper turns the stored inspection_user text into an object.
 */
package app.appointments.dao;

import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import com.brisavia.purchaseapp.db.appointments.models.AppointmentBranch;
import com.brisavia.purchaseapp.db.appointments.models.AppointmentCar;
import com.brisavia.purchaseapp.db.appointments.models.AppointmentCustomer;
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity;
import com.brisavia.purchaseapp.db.appointments.models.InspectionUser;

import java.util.ArrayList;

public final class AppointmentEntityCursorMapper extends LimitOffsetDataSource<AppointmentEntity> {
    /**
     * Kept so convertRows can reach the DAO's inspection-user helper through factory.database.
     */
    public final AppointmentDataSourceFactory factory;

    public AppointmentEntityCursorMapper(AppointmentDataSourceFactory dataSourceFactory,
                                         RoomDatabase database, RoomSQLiteQuery query, String... inputTables) {
        // The two flags are passed to LimitOffsetDataSource as given; inputTables lists the tables
        // whose changes invalidate this source, supplied by the factory.
        super(database, query, false, true, inputTables);

        this.factory = dataSourceFactory;
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        // Each index is looked up once per call rather than once per row; getColumnIndexOrThrow
        // throws if a column of that name is absent, so all 30 columns below must be in the
        // query's result.
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int appointmentTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appointment_time");
        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        int leadCreatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lead_created_time");
        int checkinTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkin_time");
        int lastChangedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_changed_time");
        int carStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carStatus");
        int auctionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "auction_type");
        int inspectionUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inspection_user");
        int counterOfferStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "counterOfferStatus");
        int archivedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archived");
        int vatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vat");
        int vatTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vatType");
        int carImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "car_image_url");
        int stockNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stock_number");
        int carNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "car_name");
        int vinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vin");
        int externalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "external_id");
        int licensePlateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "license_plate");
        int actionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actions");
        int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
        int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
        int salutationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "salutation");
        int sellerTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sellerType");
        int zipCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zipCode");
        int companyNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyName");
        int mobileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobile");
        int customerEmailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerEmail");
        int branchNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "branch_name");
        int branchIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "branch_id");
        // Sized from getCount so the list need not grow while rows are added.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            int id = cursor.getInt(idIndex);
            String appointmentTime = cursor.isNull(appointmentTimeIndex) ? null : cursor.getString(appointmentTimeIndex);
            String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
            String leadCreatedTime = cursor.isNull(leadCreatedTimeIndex) ? null : cursor.getString(leadCreatedTimeIndex);
            String checkinTime = cursor.isNull(checkinTimeIndex) ? null : cursor.getString(checkinTimeIndex);
            String lastChangedTime = cursor.isNull(lastChangedTimeIndex) ? null : cursor.getString(lastChangedTimeIndex);
            String carStatus = cursor.isNull(carStatusIndex) ? null : cursor.getString(carStatusIndex);
            String auctionType = cursor.isNull(auctionTypeIndex) ? null : cursor.getString(auctionTypeIndex);
            // The raw text, or null for a NULL column, goes to the DAO's inspection-user helper,
            // which decides how null is treated.
            InspectionUser inspectionUser = this.factory.database.__inspectionUserDao().deserialize(cursor.isNull(inspectionUserIndex) ? null : cursor.getString(inspectionUserIndex));
            String counterOfferStatus = cursor.isNull(counterOfferStatusIndex) ? null : cursor.getString(counterOfferStatusIndex);
            // Stored as an integer: 0 maps to false, and any other value, such as 1, maps to true.
            boolean archived = cursor.getInt(archivedIndex) != 0;
            // Boxed so a NULL vat stays null instead of reading as 0.0.
            Double vat = cursor.isNull(vatIndex) ? null : Double.valueOf(cursor.getDouble(vatIndex));
            String vatType = cursor.isNull(vatTypeIndex) ? null : cursor.getString(vatTypeIndex);
            // The car is null only when all seven car columns are NULL; if any one has a value,
            // for example only vin, an AppointmentCar is built with that value and null for the
            // other six.
            AppointmentCar appointmentCar = (cursor.isNull(carImageUrlIndex) && cursor.isNull(stockNumberIndex) && cursor.isNull(carNameIndex) && cursor.isNull(vinIndex) && cursor.isNull(externalIdIndex) && cursor.isNull(licensePlateIndex) && cursor.isNull(actionsIndex)) ? null : new AppointmentCar(cursor.isNull(carImageUrlIndex) ? null : cursor.getString(carImageUrlIndex), cursor.isNull(stockNumberIndex) ? null : cursor.getString(stockNumberIndex), cursor.isNull(carNameIndex) ? null : cursor.getString(carNameIndex), cursor.isNull(vinIndex) ? null : cursor.getString(vinIndex), cursor.isNull(externalIdIndex) ? null : cursor.getString(externalIdIndex), cursor.isNull(licensePlateIndex) ? null : cursor.getString(licensePlateIndex), cursor.isNull(actionsIndex) ? null : cursor.getString(actionsIndex));
            // Same rule for the customer over its eight columns: a row with only mobile set still
            // gets an AppointmentCustomer whose other seven fields are null.
            AppointmentCustomer appointmentCustomer = (cursor.isNull(firstNameIndex) && cursor.isNull(lastNameIndex) && cursor.isNull(salutationIndex) && cursor.isNull(sellerTypeIndex) && cursor.isNull(zipCodeIndex) && cursor.isNull(companyNameIndex) && cursor.isNull(mobileIndex) && cursor.isNull(customerEmailIndex)) ? null : new AppointmentCustomer(cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex), cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex), cursor.isNull(salutationIndex) ? null : cursor.getString(salutationIndex), cursor.isNull(sellerTypeIndex) ? null : cursor.getString(sellerTypeIndex), cursor.isNull(zipCodeIndex) ? null : cursor.getString(zipCodeIndex), cursor.isNull(companyNameIndex) ? null : cursor.getString(companyNameIndex), cursor.isNull(mobileIndex) ? null : cursor.getString(mobileIndex), cursor.isNull(customerEmailIndex) ? null : cursor.getString(customerEmailIndex));
            // The branch is null only when both branch_name and branch_id are NULL. Arguments
            // follow AppointmentEntity's parameter order, which places car, customer and branch
            // among the scalar fields rather than in column lookup order, so any reordering must
            // match that constructor.
            arrayList.add(new AppointmentEntity(id, appointmentTime, appointmentCar, status, leadCreatedTime, appointmentCustomer, (cursor.isNull(branchNameIndex) && cursor.isNull(branchIdIndex)) ? null : new AppointmentBranch(cursor.isNull(branchNameIndex) ? null : cursor.getString(branchNameIndex), cursor.getInt(branchIdIndex)), checkinTime, lastChangedTime, carStatus, auctionType, inspectionUser, counterOfferStatus, archived, vat, vatType));
        }

        return arrayList;
    }
}

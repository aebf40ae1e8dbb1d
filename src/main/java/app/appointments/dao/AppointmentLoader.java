/*
 * Runs a one-row appointment query and rebuilds a single AppointmentEntity from it, including the
 * car, customer and branch values that are stored as flattened columns of the same row.
 * AppointmentDaoImpl.getAppointmentById wraps it in a MaybeFromCallable, so the work happens on
 * subscription rather than when the query is built. A missing row comes back as null, which the
 * Maybe turns into an empty completion instead of an error. The loader reads the database and the
 * inspection-user converter through the DAO it is given. It closes its cursor on each call and
 * leaves releasing the query to finalize.
 */
package app.appointments.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.appointments.models.AppointmentBranch;
import com.brisavia.purchaseapp.db.appointments.models.AppointmentCar;
import com.brisavia.purchaseapp.db.appointments.models.AppointmentCustomer;
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity;
import com.brisavia.purchaseapp.db.appointments.models.InspectionUser;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * The raw Callable type means call returns Object. Callers receive either an AppointmentEntity or
 * null.
 */
public final class AppointmentLoader implements Callable {

    /**
     * Supplies the database to query and, through __inspectionUserDao, the converter for the
     * inspection_user column.
     */
    public final AppointmentDaoImpl appointmentDao;

    /**
     * Arrives with its id argument already bound by the DAO. This class only runs and finally
     * releases it.
     */
    public final RoomSQLiteQuery statement;

    public AppointmentLoader(AppointmentDaoImpl appointmentDao, RoomSQLiteQuery statement) {
        this.appointmentDao = appointmentDao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        AppointmentEntity r;
        // Runs synchronously on whatever thread the Maybe subscribes on.
        Cursor _cursor = DBUtil.query(appointmentDao.database, statement, false);
        try {
            // Every column index is resolved by name before the cursor moves. If any of these
            // thirty columns is absent, getColumnIndexOrThrow throws and the cursor is still
            // closed by the finally block.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfAppointmentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_time");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfLeadCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lead_created_time");
            int _cursorIndexOfCheckinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_time");
            int _cursorIndexOfLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_changed_time");
            int _cursorIndexOfCarStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "carStatus");
            int _cursorIndexOfAuctionType = CursorUtil.getColumnIndexOrThrow(_cursor, "auction_type");
            int _cursorIndexOfInspectionUser = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_user");
            int _cursorIndexOfCounterOfferStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "counterOfferStatus");
            int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
            int _cursorIndexOfVatType = CursorUtil.getColumnIndexOrThrow(_cursor, "vatType");
            int _cursorIndexOfCarImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "car_image_url");
            int _cursorIndexOfStockNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_number");
            int _cursorIndexOfCarName = CursorUtil.getColumnIndexOrThrow(_cursor, "car_name");
            int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
            int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "license_plate");
            int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
            int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "salutation");
            int _cursorIndexOfSellerType = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerType");
            int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
            int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
            int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
            int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customerEmail");
            int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_name");
            int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_id");
            // An empty result skips all mapping and yields null. When rows exist, only the first
            // one is read.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                // The id is read as a plain int without a NULL test.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpAppointmentTime;
                // Each nullable text column follows the same pattern: a NULL stays null, and
                // anything else is read as a string.
                if (_cursor.isNull(_cursorIndexOfAppointmentTime)) {
                    _tmpAppointmentTime = null;
                } else {
                    _tmpAppointmentTime = _cursor.getString(_cursorIndexOfAppointmentTime);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final String _tmpLeadCreatedTime;
                if (_cursor.isNull(_cursorIndexOfLeadCreatedTime)) {
                    _tmpLeadCreatedTime = null;
                } else {
                    _tmpLeadCreatedTime = _cursor.getString(_cursorIndexOfLeadCreatedTime);
                }
                final String _tmpCheckinTime;
                if (_cursor.isNull(_cursorIndexOfCheckinTime)) {
                    _tmpCheckinTime = null;
                } else {
                    _tmpCheckinTime = _cursor.getString(_cursorIndexOfCheckinTime);
                }
                final String _tmpLastChangedTime;
                if (_cursor.isNull(_cursorIndexOfLastChangedTime)) {
                    _tmpLastChangedTime = null;
                } else {
                    _tmpLastChangedTime = _cursor.getString(_cursorIndexOfLastChangedTime);
                }
                final String _tmpCarStatus;
                if (_cursor.isNull(_cursorIndexOfCarStatus)) {
                    _tmpCarStatus = null;
                } else {
                    _tmpCarStatus = _cursor.getString(_cursorIndexOfCarStatus);
                }
                final String _tmpAuctionType;
                if (_cursor.isNull(_cursorIndexOfAuctionType)) {
                    _tmpAuctionType = null;
                } else {
                    _tmpAuctionType = _cursor.getString(_cursorIndexOfAuctionType);
                }
                final InspectionUser _tmpInspectionUser;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfInspectionUser)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfInspectionUser);
                }
                // The column's text, possibly null, goes through the DAO's cached converter, so
                // every loader shares one converter instance.
                _tmpInspectionUser = appointmentDao.__inspectionUserDao().deserialize(_tmp);
                final String _tmpCounterOfferStatus;
                if (_cursor.isNull(_cursorIndexOfCounterOfferStatus)) {
                    _tmpCounterOfferStatus = null;
                } else {
                    _tmpCounterOfferStatus = _cursor.getString(_cursorIndexOfCounterOfferStatus);
                }
                final boolean _tmpArchived;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfArchived);
                // Stored as an integer. For example, 0 becomes false and 1 or any other non-zero
                // value becomes true.
                _tmpArchived = _tmp_1 != 0;
                final Double _tmpVat;
                // The NULL test keeps a missing vat as a null Double. Reading it directly would
                // give 0.0.
                if (_cursor.isNull(_cursorIndexOfVat)) {
                    _tmpVat = null;
                } else {
                    _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
                }
                final String _tmpVatType;
                if (_cursor.isNull(_cursorIndexOfVatType)) {
                    _tmpVatType = null;
                } else {
                    _tmpVatType = _cursor.getString(_cursorIndexOfVatType);
                }
                final AppointmentCar _tmpCar;
                // A car object exists only if at least one of these seven columns is non-NULL.
                // When all seven are NULL the car is null rather than an object full of nulls.
                if (!(_cursor.isNull(_cursorIndexOfCarImageUrl) && _cursor.isNull(_cursorIndexOfStockNumber) && _cursor.isNull(_cursorIndexOfCarName) && _cursor.isNull(_cursorIndexOfVin) && _cursor.isNull(_cursorIndexOfExternalId) && _cursor.isNull(_cursorIndexOfLicensePlate) && _cursor.isNull(_cursorIndexOfActions))) {
                    final String _tmpCarImageUrl;
                    if (_cursor.isNull(_cursorIndexOfCarImageUrl)) {
                        _tmpCarImageUrl = null;
                    } else {
                        _tmpCarImageUrl = _cursor.getString(_cursorIndexOfCarImageUrl);
                    }
                    final String _tmpStockNumber;
                    if (_cursor.isNull(_cursorIndexOfStockNumber)) {
                        _tmpStockNumber = null;
                    } else {
                        _tmpStockNumber = _cursor.getString(_cursorIndexOfStockNumber);
                    }
                    final String _tmpCarName;
                    if (_cursor.isNull(_cursorIndexOfCarName)) {
                        _tmpCarName = null;
                    } else {
                        _tmpCarName = _cursor.getString(_cursorIndexOfCarName);
                    }
                    final String _tmpVin;
                    if (_cursor.isNull(_cursorIndexOfVin)) {
                        _tmpVin = null;
                    } else {
                        _tmpVin = _cursor.getString(_cursorIndexOfVin);
                    }
                    final String _tmpExternalId;
                    if (_cursor.isNull(_cursorIndexOfExternalId)) {
                        _tmpExternalId = null;
                    } else {
                        _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                    }
                    final String _tmpLicensePlate;
                    if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
                        _tmpLicensePlate = null;
                    } else {
                        _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
                    }
                    final String _tmpActions;
                    if (_cursor.isNull(_cursorIndexOfActions)) {
                        _tmpActions = null;
                    } else {
                        _tmpActions = _cursor.getString(_cursorIndexOfActions);
                    }
                    // A partly filled car is still built. For example, a row with only
                    // license_plate set gives a car with that plate and six null fields.
                    _tmpCar = new AppointmentCar(_tmpCarImageUrl, _tmpStockNumber, _tmpCarName, _tmpVin, _tmpExternalId, _tmpLicensePlate, _tmpActions);
                } else {
                    _tmpCar = null;
                }
                final AppointmentCustomer _tmpCustomer;
                // The customer uses the same all-NULL test, over eight columns.
                if (!(_cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfSalutation) && _cursor.isNull(_cursorIndexOfSellerType) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfCustomerEmail))) {
                    final String _tmpFirstName;
                    if (_cursor.isNull(_cursorIndexOfFirstName)) {
                        _tmpFirstName = null;
                    } else {
                        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                    }
                    final String _tmpLastName;
                    if (_cursor.isNull(_cursorIndexOfLastName)) {
                        _tmpLastName = null;
                    } else {
                        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                    }
                    final String _tmpSalutation;
                    if (_cursor.isNull(_cursorIndexOfSalutation)) {
                        _tmpSalutation = null;
                    } else {
                        _tmpSalutation = _cursor.getString(_cursorIndexOfSalutation);
                    }
                    final String _tmpSellerType;
                    if (_cursor.isNull(_cursorIndexOfSellerType)) {
                        _tmpSellerType = null;
                    } else {
                        _tmpSellerType = _cursor.getString(_cursorIndexOfSellerType);
                    }
                    final String _tmpZipCode;
                    if (_cursor.isNull(_cursorIndexOfZipCode)) {
                        _tmpZipCode = null;
                    } else {
                        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
                    }
                    final String _tmpCompanyName;
                    if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                        _tmpCompanyName = null;
                    } else {
                        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                    }
                    final String _tmpMobile;
                    if (_cursor.isNull(_cursorIndexOfMobile)) {
                        _tmpMobile = null;
                    } else {
                        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
                    }
                    final String _tmpCustomerEmail;
                    if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
                        _tmpCustomerEmail = null;
                    } else {
                        _tmpCustomerEmail = _cursor.getString(_cursorIndexOfCustomerEmail);
                    }
                    _tmpCustomer = new AppointmentCustomer(_tmpFirstName, _tmpLastName, _tmpSalutation, _tmpSellerType, _tmpZipCode, _tmpCompanyName, _tmpMobile, _tmpCustomerEmail);
                } else {
                    _tmpCustomer = null;
                }
                final AppointmentBranch _tmpBranch;
                // A branch is built when either its name or its id column is non-NULL. When both
                // are NULL, the branch is null.
                if (!(_cursor.isNull(_cursorIndexOfBranchName) && _cursor.isNull(_cursorIndexOfBranchId))) {
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfBranchName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfBranchName);
                    }
                    final int _tmpId_1;
                    // The branch id is taken as a plain int because the constructor takes one, so
                    // it has no NULL test of its own.
                    _tmpId_1 = _cursor.getInt(_cursorIndexOfBranchId);
                    _tmpBranch = new AppointmentBranch(_tmpName, _tmpId_1);
                } else {
                    _tmpBranch = null;
                }
                // Constructor arguments are passed in the entity's order, not in the column lookup
                // order, so car, customer and branch sit between the scalar fields.
                r = new AppointmentEntity(_tmpId, _tmpAppointmentTime, _tmpCar, _tmpStatus, _tmpLeadCreatedTime, _tmpCustomer, _tmpBranch, _tmpCheckinTime, _tmpLastChangedTime, _tmpCarStatus, _tmpAuctionType, _tmpInspectionUser, _tmpCounterOfferStatus, _tmpArchived, _tmpVat, _tmpVatType);
            } else {
                // Reached only when the result has no row. MaybeFromCallable then completes empty.
                r = null;
            }
        } finally {
            // Only the cursor is closed here. The query stays bound so the loader could run again.
            _cursor.close();
        }
        return r;
    }

    @Override
    public final void finalize() {
        // Runs only when the loader is finalized, returning the query to Room's shared pool.
        statement.release();
    }
}

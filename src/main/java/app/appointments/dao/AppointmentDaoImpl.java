/*
 * Reads and writes appointment rows through Room on the database passed to the constructor.
 * Synchronous methods (clearing, counting, finding one appointment, inserting) acquire a query or
 * statement, run it, and release it before returning. Deferred methods only build the query and
 * hand it to a loader or factory, which runs it later through RxJava or a paging source. Those
 * loaders reach back into this object for its database field and for the inspection-user type
 * converter cached by __inspectionUserDao. Every write runs inside its own transaction, so a
 * failure partway through commits nothing.
 */
package app.appointments.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.appointments.models.AppointmentBranch;
import com.brisavia.purchaseapp.db.appointments.models.AppointmentCar;
import com.brisavia.purchaseapp.db.appointments.models.AppointmentCustomer;
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity;
import com.brisavia.purchaseapp.db.appointments.models.InspectionUser;
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import inspection.serialization.InspectionUserJsonMapper;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.Observable;

public final class AppointmentDaoImpl implements AppointmentDao {
    /**
     * The loader classes in this package read this field directly to run their deferred queries.
     */
    public final RoomDatabase database;

    /**
     * Built with a reference to this DAO as well as the database. The two insert methods here use
     * it.
     */
    public final AppointmentInsertAdapter2 insertionAdapter;

    /**
     * Holds the statement that clearAppointments borrows, runs as an update/delete, and hands
     * back.
     */
    public final AppointmentDeleteAllQuery upsertAdapter;

    /**
     * Cached type converter for the inspection_user column. It stays null until
     * __inspectionUserDao first fetches it, so read it through that method.
     */
    public InspectionUserJsonMapper inspectionUserDao;

    public AppointmentDaoImpl(PurchaseLocalAppDatabase database) {
        this.database = database;
        this.insertionAdapter = new AppointmentInsertAdapter2(this, database);
        this.upsertAdapter = new AppointmentDeleteAllQuery(database);
    }

    @Override
    public final void clearAppointments() {
        // The check comes before the statement is acquired, so a failing call does not leave a
        // statement borrowed.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = upsertAdapter.acquire();
        this.database.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // delete back.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // The transaction is ended before the statement is handed back, and both steps happen
            // even when the update fails.
            this.database.endTransaction();
            upsertAdapter.release(_stmt);
        }
    }

    @Override
    public final int getAppointmentCount() {
        final String _sql = "SELECT COUNT(*) FROM appointments";
        // The second argument is the number of bind arguments, here zero.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // COUNT(*) returns one row even on an empty table, where that row reads 0. The else
            // branch covers a cursor with no rows at all.
            if (_cursor.moveToFirst()) {
                return _cursor.getInt(0);
            } else {
                return 0;
            }
        } finally {
            _cursor.close();
            // The statement is released in the same finally as the cursor because the count is
            // fully read before returning.
            _statement.release();
        }
    }

    @Override
    public final Observable observeAllAppointments() {
        // This queries the action-state table rather than appointments, and the observable re-runs
        // it whenever that table is invalidated.
        final String _sql = "SELECT * FROM appointment_action_state";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The statement is not released here. The loader keeps it for every re-run and releases it
        // in its finalize.
        return RxRoom.createObservable(this.database, new String[] {"appointment_action_state"}, new AppointmentActionStateLoader(this, _statement));
    }

    @Override
    public final MaybeFromCallable getAppointmentById(int appointmentId) {
        final String _sql = "SELECT * FROM appointments WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQLite bind indexes start at 1, so index 1 fills the single ? placeholder, and the int
        // id is widened to long.
        _statement.bindLong(_argIndex, appointmentId);
        return new MaybeFromCallable<>(new AppointmentLoader(this, _statement));
    }

    @Override
    public final AppointmentEntity findAppointmentById(int appointmentId) {
        final String _sql = "SELECT * FROM appointments WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, appointmentId);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // Column positions are looked up by name once, before any row is read. If any named
            // column is absent from the result, getColumnIndexOrThrow throws and nothing is built.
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
            final AppointmentEntity _result;
            // Only the first row is used. Since id is matched exactly, a second row, if present,
            // is ignored.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpAppointmentTime;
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
                // The raw text, which may be null, is passed to the cached converter. How a null
                // or malformed value is treated is left to that converter.
                _tmpInspectionUser = __inspectionUserDao().deserialize(_tmp);
                final String _tmpCounterOfferStatus;
                if (_cursor.isNull(_cursorIndexOfCounterOfferStatus)) {
                    _tmpCounterOfferStatus = null;
                } else {
                    _tmpCounterOfferStatus = _cursor.getString(_cursorIndexOfCounterOfferStatus);
                }
                final boolean _tmpArchived;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfArchived);
                // The archived column is stored as an integer. Any non-zero value, for example 1
                // or 2, maps to true, and 0 maps to false.
                _tmpArchived = _tmp_1 != 0;
                final Double _tmpVat;
                if (_cursor.isNull(_cursorIndexOfVat)) {
                    _tmpVat = null;
                } else {
                    // getDouble runs only for a non-NULL vat, so a missing value stays a null
                    // Double instead of 0.0.
                    _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
                }
                final String _tmpVatType;
                if (_cursor.isNull(_cursorIndexOfVatType)) {
                    _tmpVatType = null;
                } else {
                    _tmpVatType = _cursor.getString(_cursorIndexOfVatType);
                }
                final AppointmentCar _tmpCar;
                // An AppointmentCar is built when at least one of its seven columns is non-NULL.
                // For example, a row with only vin set gives a car whose other six fields are
                // null, while a row with all seven NULL gives a null car.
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
                    _tmpCar = new AppointmentCar(_tmpCarImageUrl, _tmpStockNumber, _tmpCarName, _tmpVin, _tmpExternalId, _tmpLicensePlate, _tmpActions);
                } else {
                    _tmpCar = null;
                }
                final AppointmentCustomer _tmpCustomer;
                // The customer follows the same rule over its eight columns: all NULL gives a null
                // customer, anything else gives a customer with the NULL fields left null.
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
                // A branch is built if either branch_name or branch_id is non-NULL.
                if (!(_cursor.isNull(_cursorIndexOfBranchName) && _cursor.isNull(_cursorIndexOfBranchId))) {
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfBranchName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfBranchName);
                    }
                    final int _tmpId_1;
                    // The branch id feeds an int, so it is read without its own NULL test, unlike
                    // the name.
                    _tmpId_1 = _cursor.getInt(_cursorIndexOfBranchId);
                    _tmpBranch = new AppointmentBranch(_tmpName, _tmpId_1);
                } else {
                    _tmpBranch = null;
                }
                // The constructor order (id, time, car, status, lead time, customer, branch, and
                // so on) differs from the column lookup order above, so edits must keep each value
                // in its own parameter slot.
                _result = new AppointmentEntity(_tmpId, _tmpAppointmentTime, _tmpCar, _tmpStatus, _tmpLeadCreatedTime, _tmpCustomer, _tmpBranch, _tmpCheckinTime, _tmpLastChangedTime, _tmpCarStatus, _tmpAuctionType, _tmpInspectionUser, _tmpCounterOfferStatus, _tmpArchived, _tmpVat, _tmpVatType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The query is released after the single read because nothing else holds it, unlike
            // the deferred variant.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final void insertAppointments(AppointmentEntity... appointments) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            insertionAdapter.insert(appointments);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertAppointment(AppointmentEntity appointment) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            insertionAdapter.insert(appointment);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final MaybeFromCallable getAllAppointments() {
        // The LEFT OUTER JOIN keeps an appointment that has no action-state row, or whose state is
        // NULL, and drops the rest. Results come highest id first. For example, with appointments
        // 3, 5 and 7 and a state "X" recorded for 5, the result is 7 then 3.
        final String _sql = "SELECT * FROM appointments LEFT OUTER JOIN appointment_action_state ON appointment_id = id WHERE action_state IS NULL ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // AppointmentListCallable receives the unbound query and this DAO and runs them when the
        // Maybe is subscribed.
        return new MaybeFromCallable<>(new AppointmentListCallable(this, _statement));
    }

    @Override
    public final AppointmentDataSourceFactory getAppointmentsSource() {
        // Same filter and order as getAllAppointments, but fed to a data-source factory.
        final String _sql = "SELECT * FROM appointments LEFT OUTER JOIN appointment_action_state ON appointment_id = id WHERE action_state IS NULL ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query is not released here. It is passed on to the factory together with this DAO.
        return new AppointmentDataSourceFactory(this, _statement);
    }

    /**
     * Synchronized so that loaders running on different threads fetch the converter at most once
     * and all see the cached instance.
     */
    public final synchronized InspectionUserJsonMapper __inspectionUserDao() {
        if (inspectionUserDao == null) {
            // The database supplies the converter instance registered for this class. After the
            // first call the field is reused.
            inspectionUserDao = database.getTypeConverter(InspectionUserJsonMapper.class);
        }
        return inspectionUserDao;
    }
}

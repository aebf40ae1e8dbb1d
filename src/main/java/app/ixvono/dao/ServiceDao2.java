/*
 * Reads, writes and deletes rows of the service table for one id and user id pair, mapping each
 * row to a ServiceEntity and back. Writes go through an insertion adapter that binds all
 * twenty-five columns in a fixed order, and deletes through a shared delete statement; both run
 * inside a database transaction. Reads either query at once and return an entity or null, or build
 * a bound query and hand it to a ServiceByIdCallable wrapped in an AccidentObservable, leaving the
 * query to run later. Two list columns are stored as text, converted by a mapper fetched from the
 * database on first use and cached.
 */
package app.ixvono.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput;
import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity;

import java.util.List;

import inspection.serialization.VehicleImageListJsonMapper;
import rx.AccidentObservable;

/**
 * Apart from the cached converter, the only state is the database and the two statement helpers
 * built once in the constructor.
 */
public final class ServiceDao2 implements ServiceDao {
    /**
     * Shared with ServiceByIdCallable, which runs its query against this same database.
     */
    public final RoomDatabase database;

    /**
     * Built once in the constructor, so Room can reuse its compiled INSERT across calls to
     * insertService.
     */
    public final EntityInsertionAdapter insertAdapter;

    /**
     * Compiled DELETE reused across calls; each use must pair acquire with release, as
     * deleteService does.
     */
    public final ServiceDeleteAdapter deleteAdapter;

    /**
     * Stays null until getConverters first runs; the adapter and both readers go through that
     * method rather than this field.
     */
    public VehicleImageListJsonMapper converters;

    public ServiceDao2(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a new row that conflicts on a unique key replaces the
                // stored one instead of failing. The order of this column list fixes the
                // placeholder numbers used in bind.
                return "INSERT OR REPLACE INTO `service` (`id`,`user_id`,`mutationId`,`paper_service_book_available`,`selectedServiceBook`,`digital_service_book_available`,`paper_service_book_images`,`selected_appointment_id`,`selected_appointment_date`,`selected_appointment_mileage`,`drive_belt_was_changed`,`drive_belt_date`,`drive_belt_mileage`,`warranty_available`,`warranty_date`,`is_roadworthy`,`obd_report_available`,`obd_report_email`,`other_documents`,`isOriginalEngine`,`kmEngineExchange`,`isMileageManipulated`,`mileageManipulatedReason`,`inspectionExpiry`,`isTotalLoss`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object o) {
                // The adapter hands values over as Object, so anything that is not a ServiceEntity
                // fails here with ClassCastException.
                final ServiceEntity value = (ServiceEntity) o;
                // Placeholders are numbered from 1 in the order of the column list, e.g. id is 1,
                // user_id 2, mutationId 3; moving a column in the query means renumbering every
                // later bind.
                statement.bindLong(1, value.id);
                statement.bindLong(2, value.userId);
                statement.bindLong(3, value.mutationId);
                // Nullable Integer fields bind NULL when absent rather than a number, so the
                // reader's isNull check can tell a missing value from 0.
                if (value.paperServiceBookAvailable == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.paperServiceBookAvailable);
                }
                if (value.selectedServiceBook == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.selectedServiceBook);
                }
                // Boolean fields are written as 1 or 0; the readers treat any nonzero value as
                // true.
                statement.bindLong(6, value.digitalServiceBookAvailable ? 1L : 0L);
                // The image list is turned into text by the shared converter; if that yields null
                // the column gets NULL, which the readers pass back to the converter as null.
                final String _tmp = getConverters().serialize(value.paperServiceBookImages);
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp);
                }
                if (value.selectedAppointmentId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.selectedAppointmentId);
                }
                if (value.selectedAppointmentDate == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.selectedAppointmentDate);
                }
                if (value.selectedAppointmentMileage == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.selectedAppointmentMileage);
                }
                if (value.driveBeltWasChanged == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.driveBeltWasChanged);
                }
                if (value.driveBeltDate == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.driveBeltDate);
                }
                if (value.driveBeltMileage == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.driveBeltMileage);
                }
                // Same 1 or 0 encoding as position 6.
                statement.bindLong(14, value.warrantyAvailable ? 1L : 0L);
                if (value.warrantyDate == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.warrantyDate);
                }
                if (value.isRoadworthy == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, value.isRoadworthy);
                }
                if (value.obdReportAvailable == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, value.obdReportAvailable);
                }
                if (value.obdReportEmail == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.obdReportEmail);
                }
                // Second converted list, at position 19, handled the same way as position 7.
                final String _tmp_1 = getConverters().serialize(value.otherDocuments);
                if (_tmp_1 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp_1);
                }
                if (value.isOriginalEngine == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, value.isOriginalEngine);
                }
                if (value.kmEngineExchange == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.kmEngineExchange);
                }
                if (value.isMileageManipulated == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, value.isMileageManipulated);
                }
                if (value.mileageManipulatedReason == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.mileageManipulatedReason);
                }
                if (value.inspectionExpiry == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.inspectionExpiry);
                }
                if (value.isTotalLoss == null) {
                    statement.bindNull(25);
                } else {
                    // Position 25 is the last placeholder; the VALUES clause has exactly 25, so
                    // adding a column means extending both the query and this method.
                    statement.bindLong(25, value.isTotalLoss);
                }
            }
        };
        // Created once so the compiled DELETE can be shared by every deleteService call.
        this.deleteAdapter = new ServiceDeleteAdapter(database);
    }

    @Override
    public void deleteService(final int id, final long userId) {
        // Room checks here that this blocking call is not made while a suspending transaction is
        // open, and throws if it is.
        database.assertNotSuspendingTransaction();
        // Acquire hands out the shared statement; its arguments are rebound on each call.
        final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
        // Both id and user id must match, so a row with the same id under another user id is kept;
        // if nothing matches, the delete affects zero rows and no error is raised.
        _stmt.bindLong(1, id);
        _stmt.bindLong(2, userId);
        database.beginTransaction();
        try {
            // The returned count of deleted rows is not used.
            _stmt.executeUpdateDelete();
            // Without this mark endTransaction rolls the delete back; an exception before it skips
            // the mark and so undoes the change.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is released after the transaction ends, whether or not it succeeded,
            // so the next call can acquire it again.
            deleteAdapter.release(_stmt);
        }
    }

    @Override
    public ServiceEntity getService(final int id, final long userId) {
        final String _sql = "SELECT * FROM service WHERE id = ? AND user_id = ?";
        // Takes a query object with two argument slots from Room's pool; it goes back in the
        // finally block once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(2, _sql);
        _statement.bindLong(1, id);
        _statement.bindLong(2, userId);
        database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, so it must stay open until every
        // column has been read.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Indices are found by column name, so the order of SELECT * does not matter; a
            // missing column throws and the finally block still cleans up.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
            final int _cursorIndexOfPaperServiceBookAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_service_book_available");
            final int _cursorIndexOfSelectedServiceBook = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedServiceBook");
            final int _cursorIndexOfDigitalServiceBookAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "digital_service_book_available");
            final int _cursorIndexOfPaperServiceBookImages = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_service_book_images");
            final int _cursorIndexOfSelectedAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_appointment_id");
            final int _cursorIndexOfSelectedAppointmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_appointment_date");
            final int _cursorIndexOfSelectedAppointmentMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_appointment_mileage");
            final int _cursorIndexOfDriveBeltWasChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_belt_was_changed");
            final int _cursorIndexOfDriveBeltDate = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_belt_date");
            final int _cursorIndexOfDriveBeltMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_belt_mileage");
            final int _cursorIndexOfWarrantyAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_available");
            final int _cursorIndexOfWarrantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_date");
            final int _cursorIndexOfIsRoadworthy = CursorUtil.getColumnIndexOrThrow(_cursor, "is_roadworthy");
            final int _cursorIndexOfObdReportAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "obd_report_available");
            final int _cursorIndexOfObdReportEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "obd_report_email");
            final int _cursorIndexOfOtherDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "other_documents");
            final int _cursorIndexOfIsOriginalEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "isOriginalEngine");
            final int _cursorIndexOfKmEngineExchange = CursorUtil.getColumnIndexOrThrow(_cursor, "kmEngineExchange");
            final int _cursorIndexOfIsMileageManipulated = CursorUtil.getColumnIndexOrThrow(_cursor, "isMileageManipulated");
            final int _cursorIndexOfMileageManipulatedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageManipulatedReason");
            final int _cursorIndexOfInspectionExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionExpiry");
            final int _cursorIndexOfIsTotalLoss = CursorUtil.getColumnIndexOrThrow(_cursor, "isTotalLoss");
            final ServiceEntity _result;
            // Only the first row counts; no match, e.g. an id stored under a different user id,
            // returns null instead of throwing.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final long _tmpMutationId;
                _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
                final Integer _tmpPaperServiceBookAvailable;
                if (_cursor.isNull(_cursorIndexOfPaperServiceBookAvailable)) {
                    _tmpPaperServiceBookAvailable = null;
                } else {
                    _tmpPaperServiceBookAvailable = _cursor.getInt(_cursorIndexOfPaperServiceBookAvailable);
                }
                final String _tmpSelectedServiceBook;
                if (_cursor.isNull(_cursorIndexOfSelectedServiceBook)) {
                    _tmpSelectedServiceBook = null;
                } else {
                    _tmpSelectedServiceBook = _cursor.getString(_cursorIndexOfSelectedServiceBook);
                }
                final boolean _tmpDigitalServiceBookAvailable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDigitalServiceBookAvailable);
                // Nonzero is true: a stored 1 gives true, 0 gives false.
                _tmpDigitalServiceBookAvailable = _tmp != 0;
                final List<VehicleImageInput> _tmpPaperServiceBookImages;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPaperServiceBookImages)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfPaperServiceBookImages);
                }
                // The stored text, or null for a NULL column, is rebuilt into a list by the cached
                // converter.
                _tmpPaperServiceBookImages = getConverters().deserialize(_tmp_1);
                final String _tmpSelectedAppointmentId;
                if (_cursor.isNull(_cursorIndexOfSelectedAppointmentId)) {
                    _tmpSelectedAppointmentId = null;
                } else {
                    _tmpSelectedAppointmentId = _cursor.getString(_cursorIndexOfSelectedAppointmentId);
                }
                final String _tmpSelectedAppointmentDate;
                if (_cursor.isNull(_cursorIndexOfSelectedAppointmentDate)) {
                    _tmpSelectedAppointmentDate = null;
                } else {
                    _tmpSelectedAppointmentDate = _cursor.getString(_cursorIndexOfSelectedAppointmentDate);
                }
                final String _tmpSelectedAppointmentMileage;
                if (_cursor.isNull(_cursorIndexOfSelectedAppointmentMileage)) {
                    _tmpSelectedAppointmentMileage = null;
                } else {
                    _tmpSelectedAppointmentMileage = _cursor.getString(_cursorIndexOfSelectedAppointmentMileage);
                }
                final Integer _tmpDriveBeltWasChanged;
                if (_cursor.isNull(_cursorIndexOfDriveBeltWasChanged)) {
                    _tmpDriveBeltWasChanged = null;
                } else {
                    _tmpDriveBeltWasChanged = _cursor.getInt(_cursorIndexOfDriveBeltWasChanged);
                }
                final String _tmpDriveBeltDate;
                if (_cursor.isNull(_cursorIndexOfDriveBeltDate)) {
                    _tmpDriveBeltDate = null;
                } else {
                    _tmpDriveBeltDate = _cursor.getString(_cursorIndexOfDriveBeltDate);
                }
                final String _tmpDriveBeltMileage;
                if (_cursor.isNull(_cursorIndexOfDriveBeltMileage)) {
                    _tmpDriveBeltMileage = null;
                } else {
                    _tmpDriveBeltMileage = _cursor.getString(_cursorIndexOfDriveBeltMileage);
                }
                final boolean _tmpWarrantyAvailable;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfWarrantyAvailable);
                _tmpWarrantyAvailable = _tmp_2 != 0;
                final String _tmpWarrantyDate;
                if (_cursor.isNull(_cursorIndexOfWarrantyDate)) {
                    _tmpWarrantyDate = null;
                } else {
                    _tmpWarrantyDate = _cursor.getString(_cursorIndexOfWarrantyDate);
                }
                final Integer _tmpIsRoadworthy;
                if (_cursor.isNull(_cursorIndexOfIsRoadworthy)) {
                    _tmpIsRoadworthy = null;
                } else {
                    _tmpIsRoadworthy = _cursor.getInt(_cursorIndexOfIsRoadworthy);
                }
                final Integer _tmpObdReportAvailable;
                if (_cursor.isNull(_cursorIndexOfObdReportAvailable)) {
                    _tmpObdReportAvailable = null;
                } else {
                    _tmpObdReportAvailable = _cursor.getInt(_cursorIndexOfObdReportAvailable);
                }
                final String _tmpObdReportEmail;
                if (_cursor.isNull(_cursorIndexOfObdReportEmail)) {
                    _tmpObdReportEmail = null;
                } else {
                    _tmpObdReportEmail = _cursor.getString(_cursorIndexOfObdReportEmail);
                }
                final List<VehicleImageInput> _tmpOtherDocuments;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfOtherDocuments)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfOtherDocuments);
                }
                _tmpOtherDocuments = getConverters().deserialize(_tmp_3);
                final Integer _tmpIsOriginalEngine;
                if (_cursor.isNull(_cursorIndexOfIsOriginalEngine)) {
                    _tmpIsOriginalEngine = null;
                } else {
                    _tmpIsOriginalEngine = _cursor.getInt(_cursorIndexOfIsOriginalEngine);
                }
                final String _tmpKmEngineExchange;
                if (_cursor.isNull(_cursorIndexOfKmEngineExchange)) {
                    _tmpKmEngineExchange = null;
                } else {
                    _tmpKmEngineExchange = _cursor.getString(_cursorIndexOfKmEngineExchange);
                }
                final Integer _tmpIsMileageManipulated;
                if (_cursor.isNull(_cursorIndexOfIsMileageManipulated)) {
                    _tmpIsMileageManipulated = null;
                } else {
                    _tmpIsMileageManipulated = _cursor.getInt(_cursorIndexOfIsMileageManipulated);
                }
                final String _tmpMileageManipulatedReason;
                if (_cursor.isNull(_cursorIndexOfMileageManipulatedReason)) {
                    _tmpMileageManipulatedReason = null;
                } else {
                    _tmpMileageManipulatedReason = _cursor.getString(_cursorIndexOfMileageManipulatedReason);
                }
                final String _tmpInspectionExpiry;
                if (_cursor.isNull(_cursorIndexOfInspectionExpiry)) {
                    _tmpInspectionExpiry = null;
                } else {
                    _tmpInspectionExpiry = _cursor.getString(_cursorIndexOfInspectionExpiry);
                }
                final Integer _tmpIsTotalLoss;
                if (_cursor.isNull(_cursorIndexOfIsTotalLoss)) {
                    _tmpIsTotalLoss = null;
                } else {
                    _tmpIsTotalLoss = _cursor.getInt(_cursorIndexOfIsTotalLoss);
                }
                // Positional constructor call; adding a column needs a new index lookup, a read
                // above and an argument in the matching slot here, plus a bind in the insertion
                // adapter.
                _result = new ServiceEntity(_tmpId, _tmpUserId, _tmpMutationId, _tmpPaperServiceBookAvailable, _tmpSelectedServiceBook, _tmpDigitalServiceBookAvailable, _tmpPaperServiceBookImages, _tmpSelectedAppointmentId, _tmpSelectedAppointmentDate, _tmpSelectedAppointmentMileage, _tmpDriveBeltWasChanged, _tmpDriveBeltDate, _tmpDriveBeltMileage, _tmpWarrantyAvailable, _tmpWarrantyDate, _tmpIsRoadworthy, _tmpObdReportAvailable, _tmpObdReportEmail, _tmpOtherDocuments, _tmpIsOriginalEngine, _tmpKmEngineExchange, _tmpIsMileageManipulated, _tmpMileageManipulatedReason, _tmpInspectionExpiry, _tmpIsTotalLoss);
            } else {
                _result = null;
            }
            // Returning inside try still runs the finally block, so the cursor and query are freed
            // after the result is built.
            return _result;
        } finally {
            _cursor.close();
            // The query goes back to Room's pool after the cursor is closed; it must not be used
            // after this.
            _statement.release();
        }
    }

    @Override
    public void insertService(final ServiceEntity service) {
        // Same check as deleteService before blocking work.
        database.assertNotSuspendingTransaction();
        // The insert runs in a transaction, so it is committed only once setTransactionSuccessful
        // is reached; an exception from bind or from the converter rolls it back.
        database.beginTransaction();
        try {
            insertAdapter.insert(service);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public AccidentObservable observeServiceRx(final int id, final long userId) {
        // Same SQL and bindings as getService, but the query is not run in this method.
        final String _sql = "SELECT * FROM service WHERE id = ? AND user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(2, _sql);
        _statement.bindLong(1, id);
        _statement.bindLong(2, userId);
        // The bound query is handed to the callable, which owns it from here on; it is not
        // released in this method, since the callable reuses it each time it runs.
        final ServiceByIdCallable _callable = new ServiceByIdCallable(this, _statement);
        // Building the observable does not touch the database; the query runs only when the
        // callable's call method is invoked.
        AccidentObservable observable = new AccidentObservable<>(_callable);
        return observable;
    }

    // Lazily fetches the type converter registered with the database.
    public synchronized VehicleImageListJsonMapper getConverters() {
        // The check and the store run under this object's lock, so concurrent first calls do not
        // race; a later call fetches again only if the database returned null.
        if (converters == null) {
            converters = database.getTypeConverter(VehicleImageListJsonMapper.class);
        }
        return converters;
    }
}

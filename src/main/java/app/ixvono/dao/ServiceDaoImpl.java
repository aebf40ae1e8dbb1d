/*
 * Stores and loads rows of the service table, each addressed by an id and a user_id. Inserts go
 * through an anonymous EntityInsertionAdapter that binds 25 columns, and deletes go through the
 * shared statement of ServiceDeletionAdapter. getService maps a row straight back into a
 * ServiceEntity, while observeServiceRx defers the same query to ServiceEntityLocalQuery. Writes
 * and reads both convert the two VehicleImageInput lists to and from JSON text with one
 * VehicleImageListJsonMapper, fetched from the database on first use and then cached.
 */
package app.ixvono.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput;
import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;
import inspection.serialization.VehicleImageListJsonMapper;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Data Access Object (DAO) implementation for managing service entities in the local database.
 *
 * <p>This implementation provides insertion, deletion and retrieval of service records
 * by id and user id.</p>
 */
public final class ServiceDaoImpl implements ServiceDao {

    /**
     * Every transaction and query in this class runs on this database.
     */
    public final RoomDatabase database;
    /**
     * Stays null until __vehicleImageListJsonMapper first runs. It is volatile so that a thread
     * which sees it non-null also sees the fully built converter, which the double-checked lock
     * relies on.
     */
    public volatile VehicleImageListJsonMapper converters;
    /**
     * Declared with a raw type; the object assigned in the constructor binds ServiceEntity values,
     * and insertService passes it nothing else.
     */
    public final EntityInsertionAdapter insertionAdapter;
    public final ServiceDeletionAdapter deletionAdapter;

    /**
     * Both adapters are built on the same database; the converter is not fetched here but on the
     * first bind or read that needs it.
     */
    public ServiceDaoImpl(RoomDatabase database) {
        this.database = database;
        // createQuery and bind form one contract: placeholder n takes the n-th listed column.
        // Adding a column means changing the column list, the placeholder count and bind together.
        this.insertionAdapter = new EntityInsertionAdapter<ServiceEntity>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE deletes any row conflicting on a unique key and inserts the
                // new one, so a saved service overwrites the whole stored row rather than merging
                // fields.
                final String _query = "INSERT OR REPLACE INTO `service` (`id`,`user_id`,`mutationId`,`paper_service_book_available`,`selectedServiceBook`,`digital_service_book_available`,`paper_service_book_images`,`selected_appointment_id`,`selected_appointment_date`,`selected_appointment_mileage`,`drive_belt_was_changed`,`drive_belt_date`,`drive_belt_mileage`,`warranty_available`,`warranty_date`,`is_roadworthy`,`obd_report_available`,`obd_report_email`,`other_documents`,`isOriginalEngine`,`kmEngineExchange`,`isMileageManipulated`,`mileageManipulatedReason`,`inspectionExpiry`,`isTotalLoss`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                return _query;
            }

            // Fills all 25 placeholders by 1-based index. Absent nullable numbers and strings bind
            // SQL NULL, the two booleans bind 1 or 0, and the two lists are turned into JSON text
            // first.
            @Override
            public void bind(SupportSQLiteStatement statement, ServiceEntity value) {
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getUserId());
                statement.bindLong(3, value.getMutationId());
                // Nullable Integer columns keep NULL apart from 0: an unset value is stored as
                // NULL, while a stored 0 reads back as Integer 0.
                if (value.getPaperServiceBookAvailable() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getPaperServiceBookAvailable());
                }
                if (value.getSelectedServiceBook() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getSelectedServiceBook());
                }
                // The boolean is stored as an integer, true as 1 and false as 0; getService turns
                // any non-zero value back into true.
                final int _tmp = (value.getDigitalServiceBookAvailable() ? 1 : 0);
                statement.bindLong(6, _tmp);
                // The list is bound as the converter's text output; if serialize returns null, the
                // column is set to NULL.
                final String _paperServiceBookImagesJson = __vehicleImageListJsonMapper().serialize(value.getPaperServiceBookImages());
                if (_paperServiceBookImagesJson == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _paperServiceBookImagesJson);
                }
                // Text fields such as the appointment id, date and mileage are stored as given,
                // with null becoming NULL.
                if (value.getSelectedAppointmentId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getSelectedAppointmentId());
                }
                if (value.getSelectedAppointmentDate() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getSelectedAppointmentDate());
                }
                if (value.getSelectedAppointmentMileage() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getSelectedAppointmentMileage());
                }
                if (value.getDriveBeltWasChanged() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.getDriveBeltWasChanged());
                }
                if (value.getDriveBeltDate() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getDriveBeltDate());
                }
                if (value.getDriveBeltMileage() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getDriveBeltMileage());
                }
                // Uses the same 1 or 0 encoding as placeholder 6, here for warranty_available.
                final int _warrantyAvailableValue = (value.getWarrantyAvailable() ? 1 : 0);
                statement.bindLong(14, _warrantyAvailableValue);
                if (value.getWarrantyDate() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getWarrantyDate());
                }
                // Like the other is-prefixed getters bound with bindLong, isRoadworthy returns a
                // nullable number rather than a boolean, so it is null-checked first.
                if (value.isRoadworthy() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, value.isRoadworthy());
                }
                if (value.getObdReportAvailable() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, value.getObdReportAvailable());
                }
                if (value.getObdReportEmail() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getObdReportEmail());
                }
                // The second list column goes through the same converter instance as
                // paper_service_book_images, so both are stored in one JSON format.
                final String _otherDocumentsJson = __vehicleImageListJsonMapper().serialize(value.getOtherDocuments());
                if (_otherDocumentsJson == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _otherDocumentsJson);
                }
                if (value.isOriginalEngine() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, value.isOriginalEngine());
                }
                if (value.getKmEngineExchange() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getKmEngineExchange());
                }
                if (value.isMileageManipulated() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, value.isMileageManipulated());
                }
                if (value.getMileageManipulatedReason() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getMileageManipulatedReason());
                }
                if (value.getInspectionExpiry() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getInspectionExpiry());
                }
                // isTotalLoss fills the last placeholder, 25; the column list and the VALUES
                // clause must both stay at 25 entries to match.
                if (value.isTotalLoss() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, value.isTotalLoss());
                }
            }
        };
        this.deletionAdapter = new ServiceDeletionAdapter(database);
    }

    @Override
    public void insertService(final ServiceEntity model) {
        // Fails immediately when called inside a suspending Room transaction, before any blocking
        // transaction is opened.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insert binds the entity through bind above and executes the adapter's statement, so
            // a converter or bind failure throws inside the open transaction.
            insertionAdapter.insert(model);
            database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran, so a failed insert
            // leaves the table unchanged.
            database.endTransaction();
        }
    }

    @Override
    public void deleteService(final int id, final long userID) {
        database.assertNotSuspendingTransaction();
        // acquire hands out the adapter's compiled DELETE, which must be returned through release
        // in the finally block.
        final SupportSQLiteStatement _stmt = deletionAdapter.acquire();
        int _argIndex = 1;
        // Placeholder 1 is id widened to long and placeholder 2 is userID, following the WHERE
        // clause in ServiceDeletionAdapter.
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userID);
        database.beginTransaction();
        try {
            // When no row matches both values, zero rows are deleted and the method returns
            // normally.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction and inside finally, so the statement goes back even
            // when executeUpdateDelete throws.
            deletionAdapter.release(_stmt);
        }
    }

    @Override
    public MaybeFromCallable<ServiceEntity> observeServiceRx(final int id, final long userID) {
        final String _sql = "SELECT * FROM service WHERE id = ? AND user_id = ?";
        // The query comes from Room's pool with room for two arguments. Once bound, it is passed
        // with this DAO to ServiceEntityLocalQuery.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        _statement.bindLong(_argIndex, userID);
        // MaybeFromCallable runs the callable only on subscription, so this method itself reads
        // nothing from the database.
        return new MaybeFromCallable<>(new ServiceEntityLocalQuery(this, _statement));
    }

    @Override
    public ServiceEntity getService(final int id, final long userID) {
        final String _sql = "SELECT * FROM service WHERE id = ? AND user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        _statement.bindLong(_argIndex, userID);
        // The arguments are bound first, but the query runs only after this assertion passes.
        database.assertNotSuspendingTransaction();
        // With false the cursor is not copied; rows are read directly from it within this call.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // All 25 columns are resolved by name before the first row is read, so a result
            // missing any of them throws here.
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
            // Only the first row is mapped; with no matching row the method returns null.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final long _tmpMutationId;
                _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
                // Nullable columns are checked with isNull first, because getInt returns a
                // primitive and cannot represent NULL.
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
                // digital_service_book_available is read without a NULL check; the stored 1 or 0
                // becomes true or false through the non-zero test.
                final boolean _tmpDigitalServiceBookAvailable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDigitalServiceBookAvailable);
                _tmpDigitalServiceBookAvailable = _tmp != 0;
                final List<VehicleImageInput> _tmpPaperServiceBookImages;
                // The JSON text, or null for a NULL column, is handed to the converter, which
                // builds the list. serialize and deserialize must agree for a saved entity to read
                // back the same.
                final String _paperServiceBookImagesJson;
                if (_cursor.isNull(_cursorIndexOfPaperServiceBookImages)) {
                    _paperServiceBookImagesJson = null;
                } else {
                    _paperServiceBookImagesJson = _cursor.getString(_cursorIndexOfPaperServiceBookImages);
                }
                _tmpPaperServiceBookImages = __vehicleImageListJsonMapper().deserialize(_paperServiceBookImagesJson);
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
                // Maps the same way as digital_service_book_available: 1 gives true and 0 gives
                // false.
                final boolean _tmpWarrantyAvailable;
                final int _warrantyAvailableValue;
                _warrantyAvailableValue = _cursor.getInt(_cursorIndexOfWarrantyAvailable);
                _tmpWarrantyAvailable = _warrantyAvailableValue != 0;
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
                final String _otherDocumentsJson;
                if (_cursor.isNull(_cursorIndexOfOtherDocuments)) {
                    _otherDocumentsJson = null;
                } else {
                    _otherDocumentsJson = _cursor.getString(_cursorIndexOfOtherDocuments);
                }
                // deserialize also runs when the column is NULL, receiving null as its input.
                _tmpOtherDocuments = __vehicleImageListJsonMapper().deserialize(_otherDocumentsJson);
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
                // The 25 values follow the table's column order. Swapping two arguments of the
                // same type would still compile but put data in the wrong fields.
                _result = new ServiceEntity(_tmpId,_tmpUserId,_tmpMutationId,_tmpPaperServiceBookAvailable,_tmpSelectedServiceBook,_tmpDigitalServiceBookAvailable,_tmpPaperServiceBookImages,_tmpSelectedAppointmentId,_tmpSelectedAppointmentDate,_tmpSelectedAppointmentMileage,_tmpDriveBeltWasChanged,_tmpDriveBeltDate,_tmpDriveBeltMileage,_tmpWarrantyAvailable,_tmpWarrantyDate,_tmpIsRoadworthy,_tmpObdReportAvailable,_tmpObdReportEmail,_tmpOtherDocuments,_tmpIsOriginalEngine,_tmpKmEngineExchange,_tmpIsMileageManipulated,_tmpMileageManipulatedReason,_tmpInspectionExpiry,_tmpIsTotalLoss);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // This query runs only once, so both the cursor and the pooled query are released
            // here.
            _cursor.close();
            _statement.release();
        }
    }

    // Lazily resolves the type converter registered on the database.
    public VehicleImageListJsonMapper __vehicleImageListJsonMapper() {
        // The first check runs without the lock, so once the converter is cached, later calls skip
        // synchronization.
        if (converters == null) {
            synchronized(this) {
                // Rechecked under the lock so that two threads arriving together fetch the
                // converter only once.
                if(converters == null) {
                    // Room supplies the converter instance for this class; caching it means every
                    // serialize and deserialize call here uses that one object.
                    converters = database.getTypeConverter(VehicleImageListJsonMapper.class);
                }
            }
        }
        return converters;
    }

}

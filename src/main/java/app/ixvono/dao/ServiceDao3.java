/*
 * Reads, writes and deletes single rows of the `service` table, each picked by an id and a user
 * id, and maps every row to and from a ServiceEntity. Writes go through an insertion adapter whose
 * bind method fills 25 placeholders in the column order of its INSERT OR REPLACE query. Deletes
 * reuse one shared statement from ServiceDeleteAdapter. getService reads at once on the calling
 * thread. observeServiceRx binds the same query and hands it to a ServiceQuery callable inside a
 * Maybe, so the read happens only on subscription. The two image-list columns are stored as text
 * through one VehicleImageListJsonMapper, which getConverters fetches from the database and caches
 * for the insert adapter, getService and ServiceQuery.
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
 * Each instance holds one database plus the two statement helpers built in its constructor. Every
 * method blocks the calling thread except observeServiceRx, which puts its query off until the
 * returned Maybe is subscribed.
 */
public final class ServiceDao3 implements ServiceDao {
    
    /**
     * Shared DELETE statement. deleteService acquires it, binds both arguments and must release it
     * afterwards, so the next call can reuse the same compiled statement.
     */
    public final ServiceDeleteAdapter deleteAdapter;
    
    /**
     * Database that every statement and query in this class runs against. It is also where
     * getConverters looks up the list mapper.
     */
    public final RoomDatabase database;
    
    /**
     * Writes one ServiceEntity per insert call, using the bind method below. Because of its INSERT
     * OR REPLACE query, a conflicting row is overwritten rather than causing an error.
     */
    public final EntityInsertionAdapter<ServiceEntity> insertAdapter;
    
    /**
     * Stays null until getConverters first runs. Code that needs the mapper should call
     * getConverters rather than read this field, because the field may not be filled yet.
     */
    public VehicleImageListJsonMapper converters;
    
    /**
     * Builds both statement helpers against the given database. The list mapper is not fetched
     * here; it is fetched on first use through getConverters.
     */
    public ServiceDao3(RoomDatabase _db) {
        this.database = _db;
        this.insertAdapter = new EntityInsertionAdapter<ServiceEntity>(_db) {
            @Override
             public void bind(SupportSQLiteStatement stmt,
                    ServiceEntity value) {
                // Placeholder positions 1 to 25 must follow the column list in createQuery
                // exactly, so adding or reordering a column means changing both places. For
                // example, position 7 is paper_service_book_images and position 19 is
                // other_documents.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUserId());
                stmt.bindLong(3, value.getMutationId());
                // Nullable fields bind SQL NULL instead of a value. getService and ServiceQuery
                // turn that back into null through their isNull checks, so a null
                // paperServiceBookAvailable is still null after a write and read, not 0.
                if (value.getPaperServiceBookAvailable() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getPaperServiceBookAvailable());
                }
                if (value.getSelectedServiceBook() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSelectedServiceBook());
                }
                // Boolean fields are stored as 1 or 0. The readers treat any non-zero integer as
                // true, so true is written as 1 and comes back as true.
                final int _tmp = value.getDigitalServiceBookAvailable() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                // The image list becomes text through the shared mapper. If the mapper returns
                // null, column 7 gets NULL, and on reading that NULL goes back through the same
                // mapper's deserialize.
                final String _tmp_1 = getConverters().serialize(value.getPaperServiceBookImages());
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_1);
                }
                if (value.getSelectedAppointmentId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSelectedAppointmentId());
                }
                if (value.getSelectedAppointmentDate() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSelectedAppointmentDate());
                }
                if (value.getSelectedAppointmentMileage() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSelectedAppointmentMileage());
                }
                if (value.getDriveBeltWasChanged() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getDriveBeltWasChanged());
                }
                if (value.getDriveBeltDate() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getDriveBeltDate());
                }
                if (value.getDriveBeltMileage() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDriveBeltMileage());
                }
                // Same 1 or 0 encoding as position 6.
                final int _tmp_2 = value.getWarrantyAvailable() ? 1 : 0;
                stmt.bindLong(14, _tmp_2);
                if (value.getWarrantyDate() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getWarrantyDate());
                }
                if (value.isRoadworthy() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.isRoadworthy());
                }
                if (value.getObdReportAvailable() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getObdReportAvailable());
                }
                if (value.getObdReportEmail() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getObdReportEmail());
                }
                // Second list column, serialized with the same mapper and the same null handling
                // as position 7.
                final String _tmp_3 = getConverters().serialize(value.getOtherDocuments());
                if (_tmp_3 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_3);
                }
                if (value.isOriginalEngine() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.isOriginalEngine());
                }
                if (value.getKmEngineExchange() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getKmEngineExchange());
                }
                if (value.isMileageManipulated() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.isMileageManipulated());
                }
                if (value.getMileageManipulatedReason() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getMileageManipulatedReason());
                }
                if (value.getInspectionExpiry() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getInspectionExpiry());
                }
                if (value.isTotalLoss() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, value.isTotalLoss());
                }
            }

            @Override
             public String createQuery() {
                // INSERT OR REPLACE deletes and rewrites a row that collides on a key or unique
                // constraint instead of failing, so insertService also serves as an update. The 25
                // placeholders match the 25 bind positions above.
                return "INSERT OR REPLACE INTO `service` (`id`,`user_id`,`mutationId`,`paper_service_book_available`,`selectedServiceBook`,`digital_service_book_available`,`paper_service_book_images`,`selected_appointment_id`,`selected_appointment_date`,`selected_appointment_mileage`,`drive_belt_was_changed`,`drive_belt_date`,`drive_belt_mileage`,`warranty_available`,`warranty_date`,`is_roadworthy`,`obd_report_available`,`obd_report_email`,`other_documents`,`isOriginalEngine`,`kmEngineExchange`,`isMileageManipulated`,`mileageManipulatedReason`,`inspectionExpiry`,`isTotalLoss`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new ServiceDeleteAdapter(_db);
    }
    
    @Override
     public void deleteService(final int id, final long userId) {
        // Room's check that throws when this blocking call is made from inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction starts and given back in the
        // finally block, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
        int _argIndex = 1;
        // Argument 1 is the service id and argument 2 the user id, in the same order as the
        // placeholders in ServiceDeleteAdapter's DELETE. A row is removed only when both match;
        // for example, deleteService(5, 42) leaves a row with id 5 and user_id 7 in place.
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        // The transaction commits only if setTransactionSuccessful is reached. If
        // executeUpdateDelete throws, endTransaction rolls the change back.
        this.database.beginTransaction();
        try {
            // The count of deleted rows is ignored, so deleting an id and user pair that does not
            // exist does nothing and raises no error.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(_stmt);
        }
    }
    
    @Override
     public ServiceEntity getService(final int id, final long userId) {
        // Same query text and binding order as observeServiceRx. A row comes back only when both
        // id and user_id match.
        final String _sql = "SELECT * FROM service WHERE id = ? AND user_id = ?";
        // Takes a pooled query object sized for two arguments. It is released in the finally
        // block, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        _statement.bindLong(_argIndex, userId);
        this.database.assertNotSuspendingTransaction();
        // Runs on the calling thread and returns a cursor over every matching row.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // Column indexes are looked up by name, so the order of columns in the table does not
            // matter. A missing column throws here, before any row is read.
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
            // Only the first row is read. If no row matches, the method returns null instead of
            // throwing.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final long _tmpMutationId;
                _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
                // A nullable integer column becomes a null Integer when the value is SQL NULL,
                // otherwise its int value. For example, a stored 1 in paper_service_book_available
                // gives Integer 1.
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
                // The stored 1 or 0 is decoded with != 0, so a stored 1 gives true and a stored 0
                // gives false.
                final boolean _tmpDigitalServiceBookAvailable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDigitalServiceBookAvailable);
                _tmpDigitalServiceBookAvailable = _tmp != 0;
                final List<VehicleImageInput> _tmpPaperServiceBookImages;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPaperServiceBookImages)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfPaperServiceBookImages);
                }
                // The text is handed to the mapper even when the column was NULL, so what an empty
                // list column turns into is decided by deserialize.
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
                // Same handling as the image list above, applied to other_documents.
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
                // Arguments are passed by position and must follow ServiceEntity's constructor
                // order, which here matches the column order of the insert.
                _result = new ServiceEntity(_tmpId, _tmpUserId, _tmpMutationId, _tmpPaperServiceBookAvailable, _tmpSelectedServiceBook, _tmpDigitalServiceBookAvailable, _tmpPaperServiceBookImages, _tmpSelectedAppointmentId, _tmpSelectedAppointmentDate, _tmpSelectedAppointmentMileage, _tmpDriveBeltWasChanged, _tmpDriveBeltDate, _tmpDriveBeltMileage, _tmpWarrantyAvailable, _tmpWarrantyDate, _tmpIsRoadworthy, _tmpObdReportAvailable, _tmpObdReportEmail, _tmpOtherDocuments, _tmpIsOriginalEngine, _tmpKmEngineExchange, _tmpIsMileageManipulated, _tmpMileageManipulatedReason, _tmpInspectionExpiry, _tmpIsTotalLoss);
            } else {
                // A missing row is reported only by this null, so callers must check for it.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, and both happen even when a
            // column lookup or a conversion throws.
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
     public void insertService(final ServiceEntity serviceEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(serviceEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
    
    @Override
     public MaybeFromCallable observeServiceRx(final int id, final long userId) {
        final String _sql = "SELECT * FROM service WHERE id = ? AND user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        _statement.bindLong(_argIndex, userId);
        // The statement is not released here. It now belongs to ServiceQuery, which releases it
        // only in finalize, so the pooled query is held for as long as the callable is alive.
        final ServiceQuery _data = new ServiceQuery(this, _statement);
        return new MaybeFromCallable<>(_data);
    }
    
    // Lazily fetches the type converter registered with the database.
    public final synchronized VehicleImageListJsonMapper getConverters() {
        // Synchronized so that the insert adapter, getService and ServiceQuery, called from
        // different threads, share one lookup. After that, the cached mapper is reused for every
        // serialize and deserialize.
        if (converters == null) {
          converters = database.getTypeConverter(VehicleImageListJsonMapper.class);
        }
        return converters;
      }
}

/*
 * Stores, loads and deletes one row of the service table, keyed by an id and a user id together.
 * Inserts go through an insertion adapter whose bind method fills 25 placeholders of an INSERT OR
 * REPLACE statement, and deletes go through a shared DELETE statement; each runs in its own
 * transaction. getService maps the first matching row right away, while observeServiceRx binds the
 * same SELECT and hands it to ServiceEntityQuery to run later. The two image-list columns hold
 * text made by one converter's serialize and read back with its deserialize; that converter is
 * fetched lazily and cached, so writes and both read paths share it.
 */
package app.ixvono.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput;
import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity;

import java.util.List;

import inspection.serialization.VehicleImageListJsonMapper;
import vf0.MaybeFromCallable;
import w5.EntityInsertionAdapter;
import w5.RoomDatabase;
import w5.RoomSQLiteQuery;
import c6.SupportSQLiteStatement;

/**
 * Three of the four DAO methods call assertNotSuspendingTransaction before touching the database;
 * observeServiceRx runs no SQL itself and leaves all reading to ServiceEntityQuery.
 */
public final class ServiceEntityDaoImpl implements ServiceDao {

    /**
     * Null until getVehicleImageConverter first runs, so code needs to go through that getter
     * rather than read this field directly.
     */
    public VehicleImageListJsonMapper vehicleImageConverter;

    /**
     * Every statement in this DAO runs on this database; ServiceEntityQuery also reads this field
     * directly to run its deferred query.
     */
    public final RoomDatabase __db;

    /**
     * Created once in the constructor and reused by every insertService call.
     */
    public final EntityInsertionAdapter<ServiceEntity> __insertAdapterOfServiceEntity;

    /**
     * Shared DELETE statement; each deleteService call acquires it and hands it back in a finally
     * block.
     */
    public final ServiceEntityDeleteAdapter __deleteAdapterOfServiceEntity;

    /**
     * Both adapters are tied to the database passed here; no SQL runs until one of the DAO methods
     * is called.
     */
    public ServiceEntityDaoImpl(final RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfServiceEntity = new EntityInsertionAdapter<ServiceEntity>(roomDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement statement, ServiceEntity serviceEntity) {
                statement.bindLong(1, serviceEntity.getId());
                statement.bindLong(2, serviceEntity.getUserId());
                statement.bindLong(3, serviceEntity.getMutationId());
                // Nullable Integer flags keep three states: NULL when absent, otherwise the int
                // value itself, e.g. Integer 1 binds 1.
                if (serviceEntity.getPaperServiceBookAvailable() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, serviceEntity.getPaperServiceBookAvailable().intValue());
                }
                if (serviceEntity.getSelectedServiceBook() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, serviceEntity.getSelectedServiceBook());
                }
                // Primitive booleans can't be NULL: true binds 1 and false binds 0, matching the
                // != 0 test on read.
                statement.bindLong(6, serviceEntity.getDigitalServiceBookAvailable() ? 1L : 0L);
                // The image list becomes a string through the shared converter; if serialize
                // returns null, column 7 gets NULL.
                String serialize = ServiceEntityDaoImpl.this.getVehicleImageConverter().serialize(serviceEntity.getPaperServiceBookImages());
                if (serialize == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, serialize);
                }
                if (serviceEntity.getSelectedAppointmentId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, serviceEntity.getSelectedAppointmentId());
                }
                if (serviceEntity.getSelectedAppointmentDate() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, serviceEntity.getSelectedAppointmentDate());
                }
                if (serviceEntity.getSelectedAppointmentMileage() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, serviceEntity.getSelectedAppointmentMileage());
                }
                if (serviceEntity.getDriveBeltWasChanged() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, serviceEntity.getDriveBeltWasChanged().intValue());
                }
                if (serviceEntity.getDriveBeltDate() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, serviceEntity.getDriveBeltDate());
                }
                if (serviceEntity.getDriveBeltMileage() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, serviceEntity.getDriveBeltMileage());
                }
                statement.bindLong(14, serviceEntity.getWarrantyAvailable() ? 1L : 0L);
                if (serviceEntity.getWarrantyDate() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, serviceEntity.getWarrantyDate());
                }
                if (serviceEntity.isRoadworthy() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, serviceEntity.isRoadworthy().intValue());
                }
                if (serviceEntity.getObdReportAvailable() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, serviceEntity.getObdReportAvailable().intValue());
                }
                if (serviceEntity.getObdReportEmail() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, serviceEntity.getObdReportEmail());
                }
                // Same conversion for the other documents into column 19, through the same cached
                // converter instance.
                String serialize2 = ServiceEntityDaoImpl.this.getVehicleImageConverter().serialize(serviceEntity.getOtherDocuments());
                if (serialize2 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, serialize2);
                }
                if (serviceEntity.isOriginalEngine() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, serviceEntity.isOriginalEngine().intValue());
                }
                // The value from getEngineExchangeKm is stored in the kmEngineExchange column, and
                // the read path reads it back from that column.
                if (serviceEntity.getEngineExchangeKm() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, serviceEntity.getEngineExchangeKm());
                }
                if (serviceEntity.isMileageManipulated() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, serviceEntity.isMileageManipulated().intValue());
                }
                // getManipulatedMileageCount is written to the mileageManipulatedReason column;
                // the read side maps that column back into the same constructor slot.
                if (serviceEntity.getManipulatedMileageCount() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, serviceEntity.getManipulatedMileageCount());
                }
                if (serviceEntity.getInspectionExpiry() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, serviceEntity.getInspectionExpiry());
                }
                if (serviceEntity.isTotalLoss() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, serviceEntity.isTotalLoss().intValue());
                }
            }

            @Override
            public final String createQuery() {
                // With OR REPLACE, SQLite deletes any existing row that clashes on a primary key
                // or unique constraint before writing this one, so saving the same key twice
                // overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `service` (`id`,`user_id`,`mutationId`,`paper_service_book_available`,`selectedServiceBook`,`digital_service_book_available`,`paper_service_book_images`,`selected_appointment_id`,`selected_appointment_date`,`selected_appointment_mileage`,`drive_belt_was_changed`,`drive_belt_date`,`drive_belt_mileage`,`warranty_available`,`warranty_date`,`is_roadworthy`,`obd_report_available`,`obd_report_email`,`other_documents`,`isOriginalEngine`,`kmEngineExchange`,`isMileageManipulated`,`mileageManipulatedReason`,`inspectionExpiry`,`isTotalLoss`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__deleteAdapterOfServiceEntity = new ServiceEntityDeleteAdapter(roomDatabase);
    }

    @Override
    public void deleteService(int id, long userId) {
        this.__db.assertNotSuspendingTransaction();
        // Arguments are bound before the transaction starts; the finally block returns the shared
        // statement even when the delete throws.
        SupportSQLiteStatement statement = this.__deleteAdapterOfServiceEntity.acquire();
        statement.bindLong(1, id);
        statement.bindLong(2, userId);
        this.__db.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped, so endTransaction ends the
            // transaction without the success mark.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release runs after endTransaction on both the success and the failure path.
            this.__deleteAdapterOfServiceEntity.release(statement);
        }
    }

    @Override
    public void insertService(ServiceEntity serviceEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The entity's fields reach the statement through the bind override in the
            // constructor.
            this.__insertAdapterOfServiceEntity.insert(serviceEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public ServiceEntity getService(int id, long userId) {
        // The 2 is the number of placeholders in the SQL and must match the two bindLong calls
        // below.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(2, "SELECT * FROM service WHERE id = ? AND user_id = ?");
        statement.bindLong(1, id);
        statement.bindLong(2, userId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = z5.DBUtil.query(this.__db, statement, false);
        try {
            // Column positions are looked up by name rather than assumed from the order SELECT *
            // returns.
            int indexOfId = z5.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfUserId = z5.CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int indexOfMutationId = z5.CursorUtil.getColumnIndexOrThrow(cursor, "mutationId");
            int indexOfPaperServiceBookAvailable = z5.CursorUtil.getColumnIndexOrThrow(cursor, "paper_service_book_available");
            int indexOfSelectedServiceBook = z5.CursorUtil.getColumnIndexOrThrow(cursor, "selectedServiceBook");
            int indexOfDigitalServiceBookAvailable = z5.CursorUtil.getColumnIndexOrThrow(cursor, "digital_service_book_available");
            int indexOfPaperServiceBookImages = z5.CursorUtil.getColumnIndexOrThrow(cursor, "paper_service_book_images");
            int indexOfSelectedAppointmentId = z5.CursorUtil.getColumnIndexOrThrow(cursor, "selected_appointment_id");
            int indexOfSelectedAppointmentDate = z5.CursorUtil.getColumnIndexOrThrow(cursor, "selected_appointment_date");
            int indexOfSelectedAppointmentMileage = z5.CursorUtil.getColumnIndexOrThrow(cursor, "selected_appointment_mileage");
            int indexOfDriveBeltWasChanged = z5.CursorUtil.getColumnIndexOrThrow(cursor, "drive_belt_was_changed");
            int indexOfDriveBeltDate = z5.CursorUtil.getColumnIndexOrThrow(cursor, "drive_belt_date");
            int indexOfDriveBeltMileage = z5.CursorUtil.getColumnIndexOrThrow(cursor, "drive_belt_mileage");
            int indexOfWarrantyAvailable = z5.CursorUtil.getColumnIndexOrThrow(cursor, "warranty_available");
            int indexOfWarrantyDate = z5.CursorUtil.getColumnIndexOrThrow(cursor, "warranty_date");
            int indexOfIsRoadworthy = z5.CursorUtil.getColumnIndexOrThrow(cursor, "is_roadworthy");
            int indexOfObdReportAvailable = z5.CursorUtil.getColumnIndexOrThrow(cursor, "obd_report_available");
            int indexOfObdReportEmail = z5.CursorUtil.getColumnIndexOrThrow(cursor, "obd_report_email");
            int indexOfOtherDocuments = z5.CursorUtil.getColumnIndexOrThrow(cursor, "other_documents");
            int indexOfIsOriginalEngine = z5.CursorUtil.getColumnIndexOrThrow(cursor, "isOriginalEngine");
            int indexOfKmEngineExchange = z5.CursorUtil.getColumnIndexOrThrow(cursor, "kmEngineExchange");
            int indexOfIsMileageManipulated = z5.CursorUtil.getColumnIndexOrThrow(cursor, "isMileageManipulated");
            int indexOfMileageManipulatedReason = z5.CursorUtil.getColumnIndexOrThrow(cursor, "mileageManipulatedReason");
            int indexOfInspectionExpiry = z5.CursorUtil.getColumnIndexOrThrow(cursor, "inspectionExpiry");
            int indexOfIsTotalLoss = z5.CursorUtil.getColumnIndexOrThrow(cursor, "isTotalLoss");
            // Stays null unless moveToFirst finds a row, which is what callers get when nothing
            // matches.
            ServiceEntity serviceEntity = null;
            if (cursor.moveToFirst()) {
                int entityId = cursor.getInt(indexOfId);
                long entityUserId = cursor.getLong(indexOfUserId);
                long mutationId = cursor.getLong(indexOfMutationId);
                // isNull is checked first because Cursor.getInt reads NULL as 0, which would merge
                // "absent" with a stored 0.
                Integer paperServiceBookAvailable = cursor.isNull(indexOfPaperServiceBookAvailable) ? null : Integer.valueOf(cursor.getInt(indexOfPaperServiceBookAvailable));
                String selectedServiceBook = cursor.isNull(indexOfSelectedServiceBook) ? null : cursor.getString(indexOfSelectedServiceBook);
                // Two-state column: 0 gives false and any other value gives true, so a stored 2
                // would also read as true.
                boolean digitalServiceBookAvailable = cursor.getInt(indexOfDigitalServiceBookAvailable) != 0;
                String paperServiceBookImagesJson = cursor.isNull(indexOfPaperServiceBookImages) ? null : cursor.getString(indexOfPaperServiceBookImages);
                // When the column is NULL, null is passed straight to deserialize, and the
                // converter decides what list comes back.
                List<VehicleImageInput> paperServiceBookImages = getVehicleImageConverter().deserialize(paperServiceBookImagesJson);
                String selectedAppointmentId = cursor.isNull(indexOfSelectedAppointmentId) ? null : cursor.getString(indexOfSelectedAppointmentId);
                String selectedAppointmentDate = cursor.isNull(indexOfSelectedAppointmentDate) ? null : cursor.getString(indexOfSelectedAppointmentDate);
                String selectedAppointmentMileage = cursor.isNull(indexOfSelectedAppointmentMileage) ? null : cursor.getString(indexOfSelectedAppointmentMileage);
                Integer driveBeltWasChanged = cursor.isNull(indexOfDriveBeltWasChanged) ? null : Integer.valueOf(cursor.getInt(indexOfDriveBeltWasChanged));
                String driveBeltDate = cursor.isNull(indexOfDriveBeltDate) ? null : cursor.getString(indexOfDriveBeltDate);
                String driveBeltMileage = cursor.isNull(indexOfDriveBeltMileage) ? null : cursor.getString(indexOfDriveBeltMileage);
                boolean warrantyAvailable = cursor.getInt(indexOfWarrantyAvailable) != 0;
                String warrantyDate = cursor.isNull(indexOfWarrantyDate) ? null : cursor.getString(indexOfWarrantyDate);
                Integer isRoadworthy = cursor.isNull(indexOfIsRoadworthy) ? null : Integer.valueOf(cursor.getInt(indexOfIsRoadworthy));
                Integer obdReportAvailable = cursor.isNull(indexOfObdReportAvailable) ? null : Integer.valueOf(cursor.getInt(indexOfObdReportAvailable));
                String obdReportEmail = cursor.isNull(indexOfObdReportEmail) ? null : cursor.getString(indexOfObdReportEmail);
                String otherDocumentsJson = cursor.isNull(indexOfOtherDocuments) ? null : cursor.getString(indexOfOtherDocuments);
                List<VehicleImageInput> otherDocuments = getVehicleImageConverter().deserialize(otherDocumentsJson);
                Integer isOriginalEngine = cursor.isNull(indexOfIsOriginalEngine) ? null : Integer.valueOf(cursor.getInt(indexOfIsOriginalEngine));
                String engineExchangeKm = cursor.isNull(indexOfKmEngineExchange) ? null : cursor.getString(indexOfKmEngineExchange);
                Integer isMileageManipulated = cursor.isNull(indexOfIsMileageManipulated) ? null : Integer.valueOf(cursor.getInt(indexOfIsMileageManipulated));
                // The mileageManipulatedReason column goes into manipulatedMileageCount, mirroring
                // the insert side.
                String manipulatedMileageCount = cursor.isNull(indexOfMileageManipulatedReason) ? null : cursor.getString(indexOfMileageManipulatedReason);
                String inspectionExpiry = cursor.isNull(indexOfInspectionExpiry) ? null : cursor.getString(indexOfInspectionExpiry);
                Integer isTotalLoss = cursor.isNull(indexOfIsTotalLoss) ? null : Integer.valueOf(cursor.getInt(indexOfIsTotalLoss));
                // Arguments follow the same field order that bind uses, so any change to the
                // entity's fields must be made in both places.
                serviceEntity = new ServiceEntity(entityId, entityUserId, mutationId, paperServiceBookAvailable, selectedServiceBook, digitalServiceBookAvailable, paperServiceBookImages, selectedAppointmentId, selectedAppointmentDate, selectedAppointmentMileage, driveBeltWasChanged, driveBeltDate, driveBeltMileage, warrantyAvailable, warrantyDate, isRoadworthy, obdReportAvailable, obdReportEmail, otherDocuments, isOriginalEngine, engineExchangeKm, isMileageManipulated, manipulatedMileageCount, inspectionExpiry, isTotalLoss);
            }
            return serviceEntity;
        } finally {
            // The cursor is closed and the query released on every path, including when mapping
            // throws.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public MaybeFromCallable<ServiceEntity> observeServiceRx(int id, long userId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(2, "SELECT * FROM service WHERE id = ? AND user_id = ?");
        statement.bindLong(1, id);
        statement.bindLong(2, userId);
        // The query is not released here: ServiceEntityQuery takes it over and releases it only in
        // its finalize.
        return new MaybeFromCallable<>(new ServiceEntityQuery(this, statement));
    }

    /**
     * Synchronized so that the insert adapter, getService and a deferred ServiceEntityQuery,
     * possibly on different threads, share one cached converter.
     */
    public synchronized VehicleImageListJsonMapper getVehicleImageConverter() {
        // A null field means no converter has been fetched yet; if getTypeConverter itself
        // returned null, the lookup would just repeat on the next call.
        if (this.vehicleImageConverter == null) {
            this.vehicleImageConverter = this.__db.getTypeConverter(VehicleImageListJsonMapper.class);
        }
        return this.vehicleImageConverter;
    }
}

/*
 * Runs the service SELECT built and bound by ServiceEntityDaoImpl.observeServiceRx and maps the
 * first row of the result into a ServiceEntity, or returns null when nothing matches. Column
 * indexes are looked up by name, nullable values are read behind isNull checks, and both
 * image-list columns are rebuilt through the DAO's synchronized converter getter. Each call closes
 * its own cursor, but the query is released only in finalize, so the same bound arguments serve
 * every call until then.
 */
package app.ixvono.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput;
import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity;

import java.util.List;
import java.util.concurrent.Callable;

import w5.RoomSQLiteQuery;

/**
 * Raw Callable, so call's declared type is Object; it actually yields a ServiceEntity or null.
 */
public final class ServiceEntityQuery implements Callable {

    /**
     * Supplies the database field and the lazily cached image converter.
     */
    public final ServiceEntityDaoImpl serviceEntityDaoImpl;

    /**
     * Query bound with id and user id by observeServiceRx; call never releases it.
     */
    public final RoomSQLiteQuery roomSQLiteQuery;

    /**
     * Only stores references; no SQL runs until call.
     */
    public ServiceEntityQuery(final ServiceEntityDaoImpl serviceEntityDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.serviceEntityDaoImpl = serviceEntityDaoImpl;
        this.roomSQLiteQuery = roomSQLiteQuery;
    }

    // The query is released only once this callable is collected.
    @Override
    public final void finalize() {
        this.roomSQLiteQuery.release();
    }

    @Override
    public final Object call() throws Exception {
        // The DAO's database field is read directly here rather than through a getter.
        Cursor cursor = z5.DBUtil.query(this.serviceEntityDaoImpl.__db, this.roomSQLiteQuery, false);
        try {
            // Indexes are taken by column name, so they don't depend on the order SELECT * returns
            // columns.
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
            // Stays null when the result has no rows.
            ServiceEntity serviceEntity = null;
            // Only the first row is mapped; a second matching row would be ignored.
            if (cursor.moveToFirst()) {
                int entityId = cursor.getInt(indexOfId);
                long entityUserId = cursor.getLong(indexOfUserId);
                long mutationId = cursor.getLong(indexOfMutationId);
                // The isNull check comes first because getInt reports NULL as 0, which would merge
                // "absent" with a stored 0.
                Integer paperServiceBookAvailable = cursor.isNull(indexOfPaperServiceBookAvailable) ? null : Integer.valueOf(cursor.getInt(indexOfPaperServiceBookAvailable));
                String selectedServiceBook = cursor.isNull(indexOfSelectedServiceBook) ? null : cursor.getString(indexOfSelectedServiceBook);
                // Non-null flag: 0 gives false and any other value true.
                boolean digitalServiceBookAvailable = cursor.getInt(indexOfDigitalServiceBookAvailable) != 0;
                String paperServiceBookImagesJson = cursor.isNull(indexOfPaperServiceBookImages) ? null : cursor.getString(indexOfPaperServiceBookImages);
                // Goes through the synchronized getter, so this shares the same converter instance
                // the DAO caches, even when call runs on another thread.
                List<VehicleImageInput> paperServiceBookImages = this.serviceEntityDaoImpl.getVehicleImageConverter().deserialize(paperServiceBookImagesJson);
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
                // The other-documents text goes through the same converter; a NULL column passes
                // null to deserialize.
                List<VehicleImageInput> otherDocuments = this.serviceEntityDaoImpl.getVehicleImageConverter().deserialize(otherDocumentsJson);
                Integer isOriginalEngine = cursor.isNull(indexOfIsOriginalEngine) ? null : Integer.valueOf(cursor.getInt(indexOfIsOriginalEngine));
                String engineExchangeKm = cursor.isNull(indexOfKmEngineExchange) ? null : cursor.getString(indexOfKmEngineExchange);
                Integer isMileageManipulated = cursor.isNull(indexOfIsMileageManipulated) ? null : Integer.valueOf(cursor.getInt(indexOfIsMileageManipulated));
                // The mileageManipulatedReason column fills manipulatedMileageCount, the same
                // pairing the insert uses.
                String manipulatedMileageCount = cursor.isNull(indexOfMileageManipulatedReason) ? null : cursor.getString(indexOfMileageManipulatedReason);
                String inspectionExpiry = cursor.isNull(indexOfInspectionExpiry) ? null : cursor.getString(indexOfInspectionExpiry);
                Integer isTotalLoss = cursor.isNull(indexOfIsTotalLoss) ? null : Integer.valueOf(cursor.getInt(indexOfIsTotalLoss));
                // Constructor arguments follow the same field order as the DAO's insert binding.
                serviceEntity = new ServiceEntity(entityId, entityUserId, mutationId, paperServiceBookAvailable, selectedServiceBook, digitalServiceBookAvailable, paperServiceBookImages, selectedAppointmentId, selectedAppointmentDate, selectedAppointmentMileage, driveBeltWasChanged, driveBeltDate, driveBeltMileage, warrantyAvailable, warrantyDate, isRoadworthy, obdReportAvailable, obdReportEmail, otherDocuments, isOriginalEngine, engineExchangeKm, isMileageManipulated, manipulatedMileageCount, inspectionExpiry, isTotalLoss);
            }
            return serviceEntity;
        } finally {
            // Only the cursor is closed here; the query is left for finalize, so repeated calls
            // reuse its bound id and user id.
            cursor.close();
        }
    }
}

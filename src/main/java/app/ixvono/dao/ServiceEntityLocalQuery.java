/*
 * Runs an already bound query against the database held by a ServiceDaoImpl and turns the first
 * row of the result into a ServiceEntity, or returns null when there is no row. Columns are looked
 * up by name, nullable flags and texts are read behind isNull checks, and the two image-list
 * columns are turned into lists by the DAO's mapper. call closes its cursor each time but never
 * releases the query, so it can run repeatedly with the same arguments until finalize releases
 * them.
 */
package app.ixvono.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput;
import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

/**
 * Raw Callable, so call is typed as returning Object; the value is always a ServiceEntity or null.
 */
public final class ServiceEntityLocalQuery implements Callable {

    /**
     * Source of both the database handle and the image-list mapper used while mapping.
     */
    public final ServiceDaoImpl serviceDaoImpl;

    /**
     * Arrives with its arguments already bound; call only reads it, and finalize alone releases
     * it.
     */
    public final RoomSQLiteQuery roomSQLiteQuery;

    /**
     * Only stores references; no SQL runs until call.
     */
    public ServiceEntityLocalQuery(final ServiceDaoImpl serviceDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.serviceDaoImpl = serviceDaoImpl;
        this.roomSQLiteQuery = roomSQLiteQuery;
    }

    // The query is released only once this callable is collected.
    @Override
    public final void finalize() {
        this.roomSQLiteQuery.release();
    }

    @Override
    public final Object call() throws Exception {
        // The cursor returned here must be closed by this method, which the finally block does on
        // every path.
        Cursor cursor = androidx.room.util.DBUtil.query(this.serviceDaoImpl.database, this.roomSQLiteQuery, false);
        try {
            // getColumnIndexOrThrow throws if a column is absent, so the bound query must return
            // every column listed here.
            int indexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int indexOfMutationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mutationId");
            int indexOfPaperServiceBookAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "paper_service_book_available");
            int indexOfSelectedServiceBook = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "selectedServiceBook");
            int indexOfDigitalServiceBookAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "digital_service_book_available");
            int indexOfPaperServiceBookImages = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "paper_service_book_images");
            int indexOfSelectedAppointmentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "selected_appointment_id");
            int indexOfSelectedAppointmentDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "selected_appointment_date");
            int indexOfSelectedAppointmentMileage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "selected_appointment_mileage");
            int indexOfDriveBeltWasChanged = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "drive_belt_was_changed");
            int indexOfDriveBeltDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "drive_belt_date");
            int indexOfDriveBeltMileage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "drive_belt_mileage");
            int indexOfWarrantyAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "warranty_available");
            int indexOfWarrantyDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "warranty_date");
            int indexOfIsRoadworthy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_roadworthy");
            int indexOfObdReportAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "obd_report_available");
            int indexOfObdReportEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "obd_report_email");
            int indexOfOtherDocuments = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "other_documents");
            int indexOfIsOriginalEngine = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isOriginalEngine");
            int indexOfKmEngineExchange = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "kmEngineExchange");
            int indexOfIsMileageManipulated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isMileageManipulated");
            int indexOfMileageManipulatedReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mileageManipulatedReason");
            int indexOfInspectionExpiry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inspectionExpiry");
            int indexOfIsTotalLoss = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isTotalLoss");
            // An empty result leaves this null, and null is what call returns.
            ServiceEntity serviceEntity = null;
            // Only the first row is used; any further rows are ignored.
            if (cursor.moveToFirst()) {
                int entityId = cursor.getInt(indexOfId);
                long entityUserId = cursor.getLong(indexOfUserId);
                long mutationId = cursor.getLong(indexOfMutationId);
                // The isNull guard keeps NULL apart from 0, since getInt would report NULL as 0.
                Integer paperServiceBookAvailable = cursor.isNull(indexOfPaperServiceBookAvailable) ? null : Integer.valueOf(cursor.getInt(indexOfPaperServiceBookAvailable));
                String selectedServiceBook = cursor.isNull(indexOfSelectedServiceBook) ? null : cursor.getString(indexOfSelectedServiceBook);
                // Non-null flag: stored 0 reads as false and any other value as true.
                boolean digitalServiceBookAvailable = cursor.getInt(indexOfDigitalServiceBookAvailable) != 0;
                // The text, or null when the column is NULL, is passed to the DAO's mapper to
                // rebuild the image list.
                String paperServiceBookImagesJson = cursor.isNull(indexOfPaperServiceBookImages) ? null : cursor.getString(indexOfPaperServiceBookImages);
                List<VehicleImageInput> paperServiceBookImages = this.serviceDaoImpl.__vehicleImageListJsonMapper().deserialize(paperServiceBookImagesJson);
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
                // Same mapper, called again for the other-documents column.
                List<VehicleImageInput> otherDocuments = this.serviceDaoImpl.__vehicleImageListJsonMapper().deserialize(otherDocumentsJson);
                Integer isOriginalEngine = cursor.isNull(indexOfIsOriginalEngine) ? null : Integer.valueOf(cursor.getInt(indexOfIsOriginalEngine));
                String engineExchangeKm = cursor.isNull(indexOfKmEngineExchange) ? null : cursor.getString(indexOfKmEngineExchange);
                Integer isMileageManipulated = cursor.isNull(indexOfIsMileageManipulated) ? null : Integer.valueOf(cursor.getInt(indexOfIsMileageManipulated));
                // The mileageManipulatedReason column fills the manipulatedMileageCount argument.
                String manipulatedMileageCount = cursor.isNull(indexOfMileageManipulatedReason) ? null : cursor.getString(indexOfMileageManipulatedReason);
                String inspectionExpiry = cursor.isNull(indexOfInspectionExpiry) ? null : cursor.getString(indexOfInspectionExpiry);
                Integer isTotalLoss = cursor.isNull(indexOfIsTotalLoss) ? null : Integer.valueOf(cursor.getInt(indexOfIsTotalLoss));
                // The 25 values go to the constructor in its parameter order; reordering them
                // would put values into the wrong fields.
                serviceEntity = new ServiceEntity(entityId, entityUserId, mutationId, paperServiceBookAvailable, selectedServiceBook, digitalServiceBookAvailable, paperServiceBookImages, selectedAppointmentId, selectedAppointmentDate, selectedAppointmentMileage, driveBeltWasChanged, driveBeltDate, driveBeltMileage, warrantyAvailable, warrantyDate, isRoadworthy, obdReportAvailable, obdReportEmail, otherDocuments, isOriginalEngine, engineExchangeKm, isMileageManipulated, manipulatedMileageCount, inspectionExpiry, isTotalLoss);
            }
            return serviceEntity;
        } finally {
            // Only the cursor is closed; roomSQLiteQuery is left open for a later call.
            cursor.close();
        }
    }
}

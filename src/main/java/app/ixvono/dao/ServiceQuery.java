/*
 * Runs the service lookup that ServiceDao3.observeServiceRx has already bound, and turns the first
 * matching row into a ServiceEntity, or null when none matches. Each call opens a new cursor over
 * the DAO's database, so every subscription to the wrapping Maybe reads the table again. The two
 * image-list columns are decoded through the DAO's shared mapper from getConverters, the same
 * mapper its insert adapter uses to write them. The statement outlives each call: call closes only
 * the cursor, and the pooled statement is given back in finalize.
 */
package app.ixvono.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput;
import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * A raw Callable, so call is declared to return Object; the value it actually returns is a
 * ServiceEntity or null.
 */
public final class ServiceQuery implements Callable {
    /**
     * Supplies the database to query and, through getConverters, the mapper for
     * paper_service_book_images and other_documents.
     */
    public final ServiceDao3 dao;
    /**
     * Already bound with the id and user id by observeServiceRx. call reads it but never rebinds
     * it, so every run repeats the same lookup; for example, arguments 5 and 42 always select id 5
     * for user 42.
     */
    public final RoomSQLiteQuery statement;
    
    public ServiceQuery(ServiceDao3 dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }
    
    // The query is released only once this callable is collected.
    @Override
     public void finalize() {
        // call never releases the statement, so it can run again on each subscription. Once
        // released here, the pooled object may be handed to another query and must not be used by
        // this callable again.
        statement.release();
    }
    
    @Override
     public Object call() throws Exception {
        // A fresh cursor on each call, so a later subscription sees the table as it is then, not
        // an earlier result.
        final Cursor _cursor = DBUtil.query(dao.database, statement, false);
        try {
            // Indexes are resolved by column name on every call. If the schema lacks a column,
            // this throws before any row is read, and the error reaches the Maybe's subscriber.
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
            // Only the first row is used. With no match the result stays null, which the Maybe
            // turns into completion without a value.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final long _tmpMutationId;
                _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
                // A nullable integer column becomes null on SQL NULL, otherwise its int value. A
                // stored 0 gives Integer 0, not null, so 0 and missing stay distinct.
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
                // Stored as 1 or 0 by the DAO's insert adapter and decoded with != 0, so 1 gives
                // true and 0 gives false.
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
                // Text is passed to deserialize even when the column was NULL, so the mapper alone
                // decides what an empty image-list column becomes.
                _tmpPaperServiceBookImages = dao.getConverters().deserialize(_tmp_1);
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
                // Same 1 or 0 decoding as digital_service_book_available above.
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
                // Second list column, decoded with the same mapper and null handling as
                // paper_service_book_images.
                _tmpOtherDocuments = dao.getConverters().deserialize(_tmp_3);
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
                // Arguments are positional and must follow ServiceEntity's constructor order, the
                // same order getService uses and the insert adapter binds.
                _result = new ServiceEntity(_tmpId, _tmpUserId, _tmpMutationId, _tmpPaperServiceBookAvailable, _tmpSelectedServiceBook, _tmpDigitalServiceBookAvailable, _tmpPaperServiceBookImages, _tmpSelectedAppointmentId, _tmpSelectedAppointmentDate, _tmpSelectedAppointmentMileage, _tmpDriveBeltWasChanged, _tmpDriveBeltDate, _tmpDriveBeltMileage, _tmpWarrantyAvailable, _tmpWarrantyDate, _tmpIsRoadworthy, _tmpObdReportAvailable, _tmpObdReportEmail, _tmpOtherDocuments, _tmpIsOriginalEngine, _tmpKmEngineExchange, _tmpIsMileageManipulated, _tmpMileageManipulatedReason, _tmpInspectionExpiry, _tmpIsTotalLoss);
            } else {
                // Null here means no row matched, not a failure; failures surface as exceptions
                // thrown out of call.
                _result = null;
            }
            return _result;
        } finally {
            // Only the cursor is closed here, even when decoding throws. The statement stays with
            // this object until finalize.
            _cursor.close();
        }
    }
}

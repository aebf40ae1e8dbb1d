/*
 * Maps the first row of an appointment query into an AppointmentEntity with nested car, customer
 * and branch objects and an inspection user parsed by the dao's converter, or returns null when
 * there is no row. Column for column, the mapping matches AppointmentDetailsLoader. Each call
 * closes its own cursor, but the instance keeps the query, so the callable can be invoked again to
 * re-read it.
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

public final class ObservableAppointmentLoader implements Callable<AppointmentEntity> {
  /**
   * Provides the database and the inspection-user converter.
   */
  public final AppointmentActionStateDaoImpl dao;

  /**
   * Held for the life of this object and reused on every call.
   */
  public final RoomSQLiteQuery query;

  public ObservableAppointmentLoader(AppointmentActionStateDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public AppointmentEntity call() throws Exception {
    // A fresh cursor is opened on each call and closed in the finally block.
    Cursor _cursor = DBUtil.query(dao.__db, query, false);
    try {
      // All thirty columns must be present under their exact names, or the lookup throws before
      // any row is read; the names mix styles, such as carStatus and appointment_time.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppointmentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLeadCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lead_created_time");
      final int _cursorIndexOfCheckinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_time");
      final int _cursorIndexOfLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_changed_time");
      final int _cursorIndexOfCarStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "carStatus");
      final int _cursorIndexOfAuctionType = CursorUtil.getColumnIndexOrThrow(_cursor, "auction_type");
      final int _cursorIndexOfInspectionUser = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_user");
      final int _cursorIndexOfCounterOfferStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "counterOfferStatus");
      final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
      final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
      final int _cursorIndexOfVatType = CursorUtil.getColumnIndexOrThrow(_cursor, "vatType");
      final int _cursorIndexOfCarImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "car_image_url");
      final int _cursorIndexOfStockNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_number");
      final int _cursorIndexOfCarName = CursorUtil.getColumnIndexOrThrow(_cursor, "car_name");
      final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
      final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "license_plate");
      final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "salutation");
      final int _cursorIndexOfSellerType = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerType");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      // The customer email comes from the customerEmail column.
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customerEmail");
      final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_name");
      final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_id");
      // Assigned exactly once, on one of the two branches below.
      final AppointmentEntity _result;
      // Only the first row is mapped; extra rows are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        // The id has no null check, unlike the nullable text columns.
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
        // inspection_user is stored as one text value and parsed into an object rather than spread
        // over columns.
        final InspectionUser _tmpInspectionUser;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfInspectionUser)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfInspectionUser);
        }
        // deserialize receives the text even when it is null, and its result is used as is.
        _tmpInspectionUser = AppointmentActionStateDaoImpl.getDao(dao).deserialize(_tmp);
        final String _tmpCounterOfferStatus;
        if (_cursor.isNull(_cursorIndexOfCounterOfferStatus)) {
          _tmpCounterOfferStatus = null;
        } else {
          _tmpCounterOfferStatus = _cursor.getString(_cursorIndexOfCounterOfferStatus);
        }
        final boolean _tmpArchived;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfArchived);
        // Nonzero means archived: 1 gives true and 0 gives false.
        _tmpArchived = _tmp_1 != 0;
        // A NULL vat stays null thanks to the boxed Double.
        final Double _tmpVat;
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
        // A car is null only if all seven car columns are NULL; a single value such as
        // license_plate yields a car whose remaining six fields are null.
        if (_cursor.isNull(_cursorIndexOfCarImageUrl) && _cursor.isNull(_cursorIndexOfStockNumber) && _cursor.isNull(_cursorIndexOfCarName) && _cursor.isNull(_cursorIndexOfVin) && _cursor.isNull(_cursorIndexOfExternalId) && _cursor.isNull(_cursorIndexOfLicensePlate) && _cursor.isNull(_cursorIndexOfActions)) {
          _tmpCar = null;
        } else {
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
          _tmpCar = new AppointmentCar(_tmpCarImageUrl,_tmpStockNumber,_tmpCarName,_tmpVin,_tmpExternalId,_tmpLicensePlate,_tmpActions);
        }
        final AppointmentCustomer _tmpCustomer;
        // The customer follows the same all-NULL rule over its eight columns, so a row holding
        // just first_name still builds a customer.
        if (_cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfSalutation) && _cursor.isNull(_cursorIndexOfSellerType) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfEmail)) {
          _tmpCustomer = null;
        } else {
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
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          _tmpCustomer = new AppointmentCustomer(_tmpFirstName,_tmpLastName,_tmpSalutation,_tmpSellerType,_tmpZipCode,_tmpCompanyName,_tmpMobile,_tmpEmail);
        }
        final AppointmentBranch _tmpBranch;
        // The branch is null only when both branch columns are NULL.
        if (_cursor.isNull(_cursorIndexOfBranchName) && _cursor.isNull(_cursorIndexOfBranchId)) {
          _tmpBranch = null;
        } else {
          final String _tmpBranchName;
          if (_cursor.isNull(_cursorIndexOfBranchName)) {
            _tmpBranchName = null;
          } else {
            _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
          }
          final int _tmpBranchId;
          // Once a branch is built, branch_id is read without a null check.
          _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
          _tmpBranch = new AppointmentBranch(_tmpBranchName,_tmpBranchId);
        }
        // Arguments follow the constructor's order, which places car, customer and branch among
        // the other fields rather than in column order.
        _result = new AppointmentEntity(_tmpId,_tmpAppointmentTime,_tmpCar,_tmpStatus,_tmpLeadCreatedTime,_tmpCustomer,_tmpBranch,_tmpCheckinTime,_tmpLastChangedTime,_tmpCarStatus,_tmpAuctionType,_tmpInspectionUser,_tmpCounterOfferStatus,_tmpArchived,_tmpVat,_tmpVatType);
      } else {
        // No row gives null instead of throwing.
        _result = null;
      }
      return _result;
    } finally {
      // The query is not released here, so a later call can run it again.
      _cursor.close();
    }
  }

  // The query is released only once this callable is collected, so it can be re-run meanwhile.
  @Override
  public void finalize() {
    query.release();
  }
}

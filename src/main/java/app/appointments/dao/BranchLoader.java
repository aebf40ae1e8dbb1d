/*
 * Reads the first row of a query into a BranchEntity with address, contact, vat and a
 * license-plate flag, returning null when no rows come back. Each call opens and closes its own
 * cursor, while the query stays with the instance across calls, so the same callable can be run
 * repeatedly.
 */
package app.appointments.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.appointments.models.BranchEntity;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class BranchLoader implements Callable<BranchEntity> {
  /**
   * Its database field is the one the query runs on.
   */
  public final BranchSuspendDaoImpl dao;

  public final RoomSQLiteQuery query;

  public BranchLoader(BranchSuspendDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public BranchEntity call() throws Exception {
    // Uses the dao's database field, not the __db field that the appointment loaders use.
    Cursor _cursor = DBUtil.query(dao.database, query, false);
    try {
      // Lookups throw if any of these ten column names is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_name");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfLicensePlateEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "license_plate_enabled");
      final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final BranchEntity _result;
      // Only the first row counts; later rows are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        // The id has no null check and is read straight as an int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBranchName;
        if (_cursor.isNull(_cursorIndexOfBranchName)) {
          _tmpBranchName = null;
        } else {
          _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final boolean _tmpLicensePlateEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLicensePlateEnabled);
        // Any nonzero stored value enables the flag, so 1 gives true and 0 gives false.
        _tmpLicensePlateEnabled = _tmp != 0;
        // A boxed Double lets a NULL vat yield null rather than 0.0.
        final Double _tmpVat;
        if (_cursor.isNull(_cursorIndexOfVat)) {
          _tmpVat = null;
        } else {
          _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        final String _tmpZipcode;
        if (_cursor.isNull(_cursorIndexOfZipcode)) {
          _tmpZipcode = null;
        } else {
          _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        // The argument order matches the column order read above.
        _result = new BranchEntity(_tmpId,_tmpBranchName,_tmpCountry,_tmpLicensePlateEnabled,_tmpVat,_tmpStreet,_tmpZipcode,_tmpCity,_tmpPhone,_tmpEmail);
      } else {
        // An empty result gives null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Only the cursor is closed here; the query stays open for the next call.
      _cursor.close();
    }
  }

  // The query is released only once this callable is collected, so it can be re-run meanwhile.
  @Override
  public void finalize() {
    query.release();
  }
}

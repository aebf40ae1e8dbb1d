/*
 * Returns the first column of the query's first row as a string, or null both when there are no
 * rows and when that value is NULL, so a caller cannot tell the two cases apart.
 */
package app.appointments.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class FirstStringLoader implements Callable<String> {
  public final AppointmentActionStateDaoImpl dao;

  public final RoomSQLiteQuery query;

  public FirstStringLoader(AppointmentActionStateDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public String call() throws Exception {
    Cursor _cursor = DBUtil.query(dao.__db, query, false);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is read by position, so whatever the query selects first is what gets returned.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      query.release();
    }
  }
}

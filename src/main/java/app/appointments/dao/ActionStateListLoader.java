/*
 * Runs a query and turns every returned row into an AppointmentActionStateEntity built from the
 * appointment_id and action_state columns, returning them as a list in cursor order. The cursor is
 * closed and the query released once the call ends, whether it returns or throws, so an instance
 * serves one call.
 */
package app.appointments.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.appointments.models.AppointmentActionStateEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ActionStateListLoader implements Callable<List<AppointmentActionStateEntity>> {
  public final AppointmentActionStateDaoImpl dao;

  public final RoomSQLiteQuery query;

  public ActionStateListLoader(AppointmentActionStateDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public List<AppointmentActionStateEntity> call() throws Exception {
    Cursor _cursor = DBUtil.query(dao.__db, query, false);
    try {
      // Each lookup throws if the result has no column of that exact name, and it does so before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_id");
      final int _cursorIndexOfActionState = CursorUtil.getColumnIndexOrThrow(_cursor, "action_state");
      // The list is sized from the row count up front, so an empty result yields an empty list,
      // never null.
      final List<AppointmentActionStateEntity> _result = new ArrayList<AppointmentActionStateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppointmentActionStateEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpActionState;
        // A NULL action_state stays null rather than being read as text.
        if (_cursor.isNull(_cursorIndexOfActionState)) {
          _tmpActionState = null;
        } else {
          _tmpActionState = _cursor.getString(_cursorIndexOfActionState);
        }
        _item = new AppointmentActionStateEntity(_tmpId,_tmpActionState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      query.release();
    }
  }
}

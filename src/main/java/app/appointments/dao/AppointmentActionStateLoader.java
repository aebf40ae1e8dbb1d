/*
 * Maps each row returned by the query it holds into an AppointmentActionStateEntity made of the
 * integer appointment_id and the possibly null action_state text.
 * AppointmentDaoImpl.observeAllAppointments passes it to RxRoom.createObservable, which can call
 * it again every time the appointment_action_state table changes. For that reason call closes only
 * its own cursor, and the query is kept until finalize.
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

public final class AppointmentActionStateLoader implements Callable {

    public final AppointmentDaoImpl appointmentDao;

    public final RoomSQLiteQuery statement;

    public AppointmentActionStateLoader(AppointmentDaoImpl appointmentDao, RoomSQLiteQuery statement) {
        this.appointmentDao = appointmentDao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        List<AppointmentActionStateEntity> r;
        Cursor _cursor = DBUtil.query(appointmentDao.database, statement, false);
        try {
            int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_id");
            int _cursorIndexOfActionState = CursorUtil.getColumnIndexOrThrow(_cursor, "action_state");
            // The list is sized to the cursor's row count. An empty result gives an empty list,
            // never null.
            r = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AppointmentActionStateEntity _item;
                final int _tmpAppointmentId;
                _tmpAppointmentId = _cursor.getInt(_cursorIndexOfAppointmentId);
                final String _tmpActionState;
                // A NULL action_state stays null in the entity instead of becoming a string.
                if (_cursor.isNull(_cursorIndexOfActionState)) {
                    _tmpActionState = null;
                } else {
                    _tmpActionState = _cursor.getString(_cursorIndexOfActionState);
                }
                _item = new AppointmentActionStateEntity(_tmpAppointmentId, _tmpActionState);
                r.add(_item);
            }
        } finally {
            _cursor.close();
        }
        return r;
    }

    /**
     * Releasing the query here rather than in call keeps it bound and usable across the repeated
     * calls made by the observable.
     */
    @Override
    public final void finalize() {
        statement.release();
    }
}

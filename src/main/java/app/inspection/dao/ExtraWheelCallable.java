/*
 * Runs the extra_wheel lookup prepared by ExtraWheelDaoImpl2.findFlow each time it is called,
 * turning the first matching row into an ExtraWheelEntity or returning null. It reuses one
 * already-bound RoomSQLiteQuery across calls and decodes the wheel list through the dao's
 * synchronized getItemsConverter, so it shares the dao's cached WheelItemListJson.
 */
package app.inspection.dao;

import android.database.Cursor;

import java.util.List;
import java.util.concurrent.Callable;

import app.wheel.ExtraWheelEntity;
import app.wheel.WheelItem;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ExtraWheelCallable implements Callable<ExtraWheelEntity> {
    public final ExtraWheelDaoImpl2 dao;
    public final RoomSQLiteQuery query;

    public ExtraWheelCallable(ExtraWheelDaoImpl2 dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public ExtraWheelEntity call() throws Exception {
        ExtraWheelEntity _result;
        // Only the cursor is closed after a read; the query stays bound, so every later call runs
        // the same id and user id again.
        Cursor _cursor = DBUtil.query(this.dao.__db, this.query, false);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mutationId");
            int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "extraWheels");
            // With no matching row the result is null, which the wrapping MaybeFromCallable turns
            // into an empty completion.
            if (_cursor.moveToFirst()) {
                int _tmpEntityId = _cursor.getInt(_cursorIndexOfId);
                long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                long _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
                String _tmp = null;
                if (!_cursor.isNull(_cursorIndexOfItems)) {
                    _tmp = _cursor.getString(_cursorIndexOfItems);
                }
                List<WheelItem> items = this.dao.getItemsConverter().fromJson(_tmp);
                _result = new ExtraWheelEntity(_tmpEntityId, _tmpUserId, _tmpMutationId, items);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // The query is shared across calls, so it is released only once this callable is collected
    @Override
    public final void finalize() {
        this.query.release();
    }
}

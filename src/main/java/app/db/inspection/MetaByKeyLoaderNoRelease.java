/*
 * Performs the same first-row read of inspection_meta_table as MetaByKeyLoader, returning an
 * InspectionMetaEntity or null, but keeps the statement after call returns. Because call only
 * closes its cursor, the same instance can run its query again. The statement goes back to its
 * pool only from finalize, when the garbage collector reclaims the loader.
 */
package app.db.inspection;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.inspection.model.InspectionMetaEntity;
import app.inspection.model.InspectionPiData;
import app.inspection.model.MetaData;

public final class MetaByKeyLoaderNoRelease implements Callable<InspectionMetaEntity> {
    public final RoomSQLiteQuery statement;
    public final InspectionMetaDaoImpl2 repository;

    public MetaByKeyLoaderNoRelease(final InspectionMetaDaoImpl2 repository,
            final RoomSQLiteQuery statement) {
        this.repository = repository;
        this.statement = statement;
    }

    @Override
    public final InspectionMetaEntity call() throws Exception {
        // The statement stays bound between calls, so every call reruns the same query with the
        // same arguments.
        Cursor _cursor = DBUtil.query(repository.getDatabase(), statement, false);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
            int _cursorIndexOfPiData = CursorUtil.getColumnIndexOrThrow(_cursor, "pi_data");
            final InspectionMetaEntity _result;
            // No matching row gives null, and any extra rows are skipped.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfMetaData)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfMetaData);
                }
                final MetaData _tmpMetaData;
                // A NULL meta column reaches the converter as a null string.
                _tmpMetaData = repository.getMetaConverter().fromJson(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPiData)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfPiData);
                }
                final InspectionPiData _tmpPiData;
                _tmpPiData = repository.getStatusConverter().fromJson(_tmp_1);
                _result = new InspectionMetaEntity(_tmpId, _tmpUserId, _tmpMetaData, _tmpPiData);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Only the cursor is closed here. Releasing the statement would leave nothing for a
            // later call to run.
            _cursor.close();
        }
    }

    // Releases the query once this loader is collected.
    @Override
    public final void finalize() {
        // Until the collector runs, the statement is held out of its pool even when no more calls
        // will come.
        this.statement.release();
    }
}

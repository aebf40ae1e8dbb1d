/*
 * Performs the same single-column comment read as OtherNotesCommentCallable, but for the coroutine
 * DAO. Its flow runs call() again after each change to other_notes. The statement therefore keeps
 * its bound arguments across runs and is released only in finalize.
 */
package app.ixvono.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class OtherNotesCommentFlowCallable implements Callable<String> {
    public final RoomSQLiteQuery statement;

    // Returns the pooled query once this callable is garbage collected.
    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override
    public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(owner.database, statement, false);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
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
        }
    }

    public OtherNotesCommentFlowCallable(OtherNotesCoroutineDaoImpl owner, RoomSQLiteQuery query) {
        this.owner = owner;
        statement = query;
    }
    /**
     * Supplies the database that call() queries; it is assigned in the constructor even though it
     * is declared last.
     */
    public final OtherNotesCoroutineDaoImpl owner;
}

/*
 * Callable that executes a bound query on the database of an OtherNotesSecondaryDao and returns
 * the first column of the first result row as a String.
 */
package app.ixvono.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class CommentLoaderSecond
        implements Callable {
    public final RoomSQLiteQuery statement;
    public final OtherNotesSecondaryDao dao;

    public CommentLoaderSecond(OtherNotesSecondaryDao otherNotesSecondaryDao, RoomSQLiteQuery rsQuery) {
        this.dao = otherNotesSecondaryDao;
        this.statement = rsQuery;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // An empty result and a NULL value both come back as null, so the caller sees the same
            // outcome for either case.
            return (!cursor.moveToFirst() || cursor.isNull(0)) ? null : cursor.getString(0);
        } finally {
            cursor.close();
        }
    }

    // Hands the pooled query back once this callable is collected.
    @Override
    public final void finalize() {
        // Releasing outside call() keeps the bindings usable on every call.
        this.statement.release();
    }
}

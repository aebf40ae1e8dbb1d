/*
 * Loads one report row for a query prepared by observeReport, running when the Maybe that wraps it
 * is subscribed. It reads through the DAO's database and converter, so the JSON handling matches
 * findReport, and it returns null when no row matches. The bound query is not released after a
 * call, so each subscription re-runs it with the same arguments until finalize releases it.
 */
package app.pending.equipment;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.brisavia.purchaseapp.db.report.models.ReportEntity;
import com.brisavia.purchaseapp.db.report.models.ReportItem;

import java.util.concurrent.Callable;

public final class ReportQueryCallable implements Callable {
    public final RoomSQLiteQuery statement;
    public final ReportDaoImpl2 dao;
    public ReportQueryCallable(ReportDaoImpl2 dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        ReportEntity reportEntity;
        ReportItem reportItem;
        // Unlike findReport, only the cursor is closed in finally; the query object stays usable
        // for another call.
        final Cursor query = DBUtil.query(dao.database, statement, false);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "user_id");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "mutation_id");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "technicalReport");
            // Reads only the first matching row; an empty cursor gives null.
            if (query.moveToFirst()) {
                final int int1 = query.getInt(columnIndexOrThrow);
                final long long1 = query.getLong(columnIndexOrThrow2);
                final long long2 = query.getLong(columnIndexOrThrow3);
                String string;
                if (query.isNull(columnIndexOrThrow4)) {
                    string = null;
                } else {
                    string = query.getString(columnIndexOrThrow4);
                }
                // The column 4 JSON, or null when the column is NULL, is turned back into a
                // ReportItem by the DAO's cached converter.
                reportItem = dao.getConverter().fromJson(string);
                reportEntity = new ReportEntity(int1, long1, long2, reportItem);
            } else {
                reportEntity = null;
            }
        } finally {
            query.close();
        }
        return reportEntity;
    }

    @Override
    public final void finalize() {
        statement.release();
    }
}

/*
 * Stores, deletes and loads rows in the reports table through Room, keyed by report id together
 * with user id. Inserts go through an insertion adapter that binds four columns and serializes the
 * technical report to JSON. Reads turn that JSON back with the same converter, which is fetched
 * lazily from the database and cached. Deletes reuse a shared statement that is acquired, bound
 * and released per call. findReport queries at once, while observeReport defers the same query
 * into a ReportQueryCallable that runs on subscription.
 */
package app.pending.equipment;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brisavia.purchaseapp.db.report.models.ReportEntity;
import com.brisavia.purchaseapp.db.report.models.ReportItem;

import report.ReportItemSerializer;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class ReportDaoImpl2 implements ReportDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ReportEntity> insertAdapter; // insertReport implementation
    public final DeleteReportStatement deleteStatement;
    /**
     * Null until first use; read it through getConverter, which fills it in.
     */
    public ReportItemSerializer converter;
    public ReportDaoImpl2(RoomDatabase database) {
        this.database = database;
        // The bind order must match the column order in the insert query: 1 id, 2 user_id, 3
        // mutation_id, 4 technicalReport.
        insertAdapter = new EntityInsertionAdapter<ReportEntity>(database) {
            // insertReport implementation
            @Override
            public final void bind(SupportSQLiteStatement statement, ReportEntity reportEntity) {
                statement.bindLong(1, reportEntity.getId());
                statement.bindLong(2, reportEntity.getUserId());
                statement.bindLong(3, reportEntity.getMutationId());
                String json = ReportDaoImpl2.this.getConverter().toJson(reportEntity.getTechnicalReport());
                // A null JSON result is stored as SQL NULL rather than as a string.
                if (json == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, json);
                }
            }

            @Override
            public final String createQuery() {
                // OR REPLACE means inserting a row whose id already exists overwrites that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `reports` (`id`,`user_id`,`mutation_id`,`technicalReport`) VALUES (?,?,?,?)";
            }
        };
        deleteStatement = new DeleteReportStatement(database); // shared statement used by deleteReport
    }

    /**
     * Synchronized so concurrent first calls resolve the converter once and all later calls get
     * the same cached instance.
     */
    public final synchronized ReportItemSerializer getConverter() {
        ReportItemSerializer converter = this.converter;
        if (converter == null) {
            converter = this.database.getTypeConverter(ReportItemSerializer.class);
            this.converter = converter;
        }

        return converter;
    }

    @Override
    public final void deleteReport(final int id, final long user_id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = deleteStatement.acquire(); // get the reusable statement for deleting reports
        statement.bindLong(1, id);
        statement.bindLong(2, user_id);
        // The delete runs in its own transaction; if executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released in finally so the shared statement is returned even when the delete fails;
            // matching no rows is not an error.
            deleteStatement.release(statement);
        }
    }

    @Override
    public final void insertReport(ReportEntity reportEntity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Inside a transaction, the row is committed only if binding and inserting finish
            // without throwing; for example, a converter failure rolls it back.
            insertAdapter.insert(reportEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final ReportEntity findReport(int id, long user_id) {
        ReportEntity reportEntity;
        ReportItem reportItem;
        // Acquires a pooled query with two bind arguments; the finally block below releases it.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM reports WHERE id = ? AND user_id = ?", 2);
        acquire.bindLong(1, id);
        acquire.bindLong(2, user_id);
        database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(database, acquire, false);
        try {
            // Columns are looked up by name, so a result without one of them throws here instead
            // of reading the wrong column.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "user_id");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "mutation_id");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "technicalReport");
            // Only the first row is read; if no row matches, the method returns null.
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
                // A NULL technicalReport column reaches fromJson as null, and the converter
                // decides what that yields.
                reportItem = getConverter().fromJson(string);
                reportEntity = new ReportEntity(int1, long1, long2, reportItem);
            } else {
                reportEntity = null;
            }
        } finally {
            query.close();
            acquire.release();
        }
        return reportEntity;

    }

    @Override
    public final MaybeFromCallable observeReport(int n, long l) {
        // The query is bound now but not executed; it runs each time the returned Maybe is
        // subscribed.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM reports WHERE id = ? AND user_id = ?", 2);
        acquire.bindLong(1, n);
        acquire.bindLong(2, l);
        // MaybeFromCallable completes without a value when the callable returns null, so a missing
        // report gives an empty Maybe rather than an error.
        ReportQueryCallable callable = new ReportQueryCallable(this, acquire);
        // wraps the callable that loads the report by id and user_id

        return new MaybeFromCallable<>(callable);
    }
}

/*
 * Executes a prepared Room query on the database held by a GalvaLioDaoImpl and turns the first
 * result row into a GalvaLioEntity. The DAO and the already-bound query arrive through the
 * constructor. call() opens a cursor, resolves ten columns by name, reads each one with its own
 * null handling, and closes the cursor before returning. The pooled query is released only in
 * finalize, so call() can run more than once with the same bindings.
 */
package app.galvalio.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.galvalio.GalvaLioEntity;

/**
 * Runs the bound query and maps at most one row to a GalvaLioEntity, or returns null when
 * no row matches.
 */
public final class GalvaLioLoader
        implements Callable {
    /**
     * Bound by whoever creates this loader; call() executes it but never releases it.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Provides the RoomDatabase to query and, through GalvaLioDaoImpl.getGalvaLioDao, the object
     * whose toRejectReasons handles the last column.
     */
    public final GalvaLioDaoImpl dao;

    public GalvaLioLoader(GalvaLioDaoImpl dao, RoomSQLiteQuery rsQuery) {
        this.dao = dao;
        this.statement = rsQuery;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Looking columns up by name means their order in the query does not matter, but a
            // missing column makes getColumnIndexOrThrow throw before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "guaranteed_price_status");
            int columnIndexOrThrow4 =
                    CursorUtil.getColumnIndexOrThrow(cursor, "is_guaranteed_price_available");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "guaranteed_price");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "previous_price");
            int columnIndexOrThrow7 =
                    CursorUtil.getColumnIndexOrThrow(cursor, "guaranteed_price_requested");
            int columnIndexOrThrow8 =
                    CursorUtil.getColumnIndexOrThrow(cursor, "guaranteed_price_expire");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "transport_status");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "reject_reasons");
            GalvaLioEntity galvaLioEntity;
            // Only the first row is mapped; any further rows are ignored.
            if (cursor.moveToFirst()) {
                int i = cursor.getInt(columnIndexOrThrow);
                long j = cursor.getLong(columnIndexOrThrow2);
                String string = cursor.isNull(columnIndexOrThrow3)
                        ? null
                        : cursor.getString(columnIndexOrThrow3);
                String string2 = cursor.isNull(columnIndexOrThrow4)
                        ? null
                        : cursor.getString(columnIndexOrThrow4);
                Integer valueOf = cursor.isNull(columnIndexOrThrow5)
                        ? null
                        : Integer.valueOf(cursor.getInt(columnIndexOrThrow5));
                Integer valueOf2 = cursor.isNull(columnIndexOrThrow6)
                        ? null
                        : Integer.valueOf(cursor.getInt(columnIndexOrThrow6));
                Integer valueOf3 = cursor.isNull(columnIndexOrThrow7)
                        ? null
                        : Integer.valueOf(cursor.getInt(columnIndexOrThrow7));
                // The stored integer becomes a three-state flag: NULL gives null, 0 gives false,
                // and any other value, such as 1 or 7, gives true.
                Boolean bool =
                        valueOf3 == null ? null : Boolean.valueOf(valueOf3.intValue() != 0);
                String string3 = cursor.isNull(columnIndexOrThrow8)
                        ? null
                        : cursor.getString(columnIndexOrThrow8);
                String string4 = cursor.isNull(columnIndexOrThrow9)
                        ? null
                        : cursor.getString(columnIndexOrThrow9);
                // Arguments are positional, so a new column must be added here in the same
                // position. The reject_reasons text, or null when the column is NULL, is passed
                // unchanged to toRejectReasons.
                galvaLioEntity = new GalvaLioEntity(i, j, string, string2, valueOf, valueOf2, bool, string3, string4, GalvaLioDaoImpl.getGalvaLioDao(this.dao).toRejectReasons(
                        cursor.isNull(columnIndexOrThrow10)
                                ? null
                                : cursor.getString(columnIndexOrThrow10)));
            } else {
                galvaLioEntity = null;
            }
            return galvaLioEntity;
        } finally {
            // Runs on every path, including when a lookup or a conversion throws.
            cursor.close();
        }
    }

    // Hands the pooled query back once this callable is collected.
    @Override
    public final void finalize() {
        // Releasing here rather than in call() keeps the bindings valid for every call.
        this.statement.release();
    }
}

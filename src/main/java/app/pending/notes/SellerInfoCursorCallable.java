/*
 * Runs a bound seller_info query against the database held by a SellerInfoDaoImplAlt and turns the
 * first matching row into a SellerInfoEntity, or null when none matches. The query arrives already
 * bound. call() opens and closes its own cursor on each run and does not release the query itself,
 * so the same instance can be called repeatedly.
 */
package app.pending.notes;

import android.database.Cursor;

import java.util.concurrent.Callable;

import seller.SellerInfoEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class SellerInfoCursorCallable implements Callable {
    public final SellerInfoDaoImplAlt database;
    public final RoomSQLiteQuery statement;

    public SellerInfoCursorCallable(SellerInfoDaoImplAlt database, RoomSQLiteQuery statement) {
        this.database = database;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        // Passing false asks Room not to copy the result into memory, so the cursor stays live
        // until the close in finally.
        Cursor query = DBUtil.query(database.database, statement, false);
        try {
            int columnIndex = CursorUtil.b(query, "id");
            int columnIndex2 = CursorUtil.b(query, "user_id");
            int columnIndex3 = CursorUtil.b(query, "mutationId");
            int columnIndex4 = CursorUtil.b(query, "salutation");
            int columnIndex5 = CursorUtil.b(query, "first_name");
            int columnIndex6 = CursorUtil.b(query, "last_name");
            int columnIndex7 = CursorUtil.b(query, "zip_code");
            int columnIndex8 = CursorUtil.b(query, "seller_type");
            int columnIndex9 = CursorUtil.b(query, "company_name");
            int columnIndex10 = CursorUtil.b(query, "branch_id");
            int columnIndex11 = CursorUtil.b(query, "customer_email");
            int columnIndex12 = CursorUtil.b(query, "mobile");
            // Rows after the first are ignored; an empty result skips the mapping and reaches the
            // null return.
            if (query.moveToFirst()) {
                // id, user_id and mutationId are read without a null check. Every other column
                // goes through isNull so a SQL NULL becomes a Java null, and branch_id is boxed
                // into an Integer.
                return new SellerInfoEntity(query.getInt(columnIndex), query.getLong(columnIndex2), query.getLong(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : query.getString(columnIndex8), query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.isNull(columnIndex10) ? null : Integer.valueOf(query.getInt(columnIndex10)), query.isNull(columnIndex11) ? null : query.getString(columnIndex11), query.isNull(columnIndex12) ? null : query.getString(columnIndex12));
            }
            return 
            null;
        } finally {
            query.close();
        }
    }

    // Hands the query back to the shared pool once this callable is collected.
    @Override
    public final void finalize() {
        this.statement.G();
    }
}

/*
 * Executes the bound seller_info query on a SellerInfoDaoImplAlt's database and maps the first row
 * to a SellerInfoEntity, returning null if there is none. Each call() owns its cursor from open to
 * close, so the callable can run again with the same bound values.
 */
package app.pending.notes;

import android.database.Cursor;

import java.util.concurrent.Callable;

import seller.SellerInfoEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class SellerInfoCursorCallableLong implements Callable {
    public final SellerInfoDaoImplAlt database;
    public final RoomSQLiteQuery statement;

    public SellerInfoCursorCallableLong(SellerInfoDaoImplAlt sellerInfoDaoImplAlt, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = sellerInfoDaoImplAlt;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        // The cursor is not copied (false), so it must be closed; the finally block does that even
        // if reading a column throws.
        Cursor query = DBUtil.query(this.database.database, this.statement, false);
        try {
            int b = CursorUtil.b(query, "id");
            int b2 = CursorUtil.b(query, "user_id");
            int b3 = CursorUtil.b(query, "mutationId");
            int b4 = CursorUtil.b(query, "salutation");
            int b5 = CursorUtil.b(query, "first_name");
            int b6 = CursorUtil.b(query, "last_name");
            int b7 = CursorUtil.b(query, "zip_code");
            int b8 = CursorUtil.b(query, "seller_type");
            int b9 = CursorUtil.b(query, "company_name");
            int b10 = CursorUtil.b(query, "branch_id");
            int b11 = CursorUtil.b(query, "customer_email");
            int b12 = CursorUtil.b(query, "mobile");
            // A query matching two rows still yields one entity, built from whichever row the
            // cursor returns first.
            if (query.moveToFirst()) {
                return new SellerInfoEntity(query.getInt(b), query.getLong(b2), query.getLong(b3), query.isNull(b4) ? null : query.getString(b4), query.isNull(b5) ? null : query.getString(b5), query.isNull(b6) ? null : query.getString(b6), query.isNull(b7) ? null : query.getString(b7), query.isNull(b8) ? null : query.getString(b8), query.isNull(b9) ? null : query.getString(b9), query.isNull(b10) ? null : Integer.valueOf(query.getInt(b10)), query.isNull(b11) ? null : query.getString(b11), query.isNull(b12) ? null : query.getString(b12));
            }
            return null;
        } finally {
            query.close();
        }
    }

    /**
     * Runs when the garbage collector reclaims this callable, not after call(), so the query stays
     * available to every call until then.
     */
    @Override
    public final void finalize() {
        this.statement.G();
    }
}

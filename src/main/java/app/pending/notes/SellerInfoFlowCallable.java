/*
 * Performs the seller_info lookup bound by SellerInfoDaoImpl2.getSyncState and converts the first
 * row into a SellerInfoEntity, returning null if the result is empty. Room's flow may call it
 * again after each reported table change. Each call therefore opens a new cursor over the same
 * bound query and closes it before returning.
 */
package app.pending.notes;

import android.database.Cursor;

import java.util.concurrent.Callable;

import seller.SellerInfoEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class SellerInfoFlowCallable implements Callable {
    public final SellerInfoDaoImpl2 dao;
    public final RoomSQLiteQuery statement;

    public SellerInfoFlowCallable(SellerInfoDaoImpl2 sellerInfoDaoImpl2, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = sellerInfoDaoImpl2;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        // Reads through the DAO's database field rather than holding its own reference.
        Cursor query = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // getColumnIndexOrThrow fails fast if the result lacks any of these twelve columns.
            int b = CursorUtil.getColumnIndexOrThrow(query, "id");
            int b2 = CursorUtil.getColumnIndexOrThrow(query, "user_id");
            int b3 = CursorUtil.getColumnIndexOrThrow(query, "mutationId");
            int b4 = CursorUtil.getColumnIndexOrThrow(query, "salutation");
            int b5 = CursorUtil.getColumnIndexOrThrow(query, "first_name");
            int b6 = CursorUtil.getColumnIndexOrThrow(query, "last_name");
            int b7 = CursorUtil.getColumnIndexOrThrow(query, "zip_code");
            int b8 = CursorUtil.getColumnIndexOrThrow(query, "seller_type");
            int b9 = CursorUtil.getColumnIndexOrThrow(query, "company_name");
            int b10 = CursorUtil.getColumnIndexOrThrow(query, "branch_id");
            int b11 = CursorUtil.getColumnIndexOrThrow(query, "customer_email");
            int b12 = CursorUtil.getColumnIndexOrThrow(query, "mobile");
            if (query.moveToFirst()) {
                // branch_id is nullable and comes back boxed; the first three columns are read
                // without a null check.
                return new SellerInfoEntity(query.getInt(b), query.getLong(b2), query.getLong(b3), query.isNull(b4) ? null : query.getString(b4), query.isNull(b5) ? null : query.getString(b5), query.isNull(b6) ? null : query.getString(b6), query.isNull(b7) ? null : query.getString(b7), query.isNull(b8) ? null : query.getString(b8), query.isNull(b9) ? null : query.getString(b9), query.isNull(b10) ? null : Integer.valueOf(query.getInt(b10)), query.isNull(b11) ? null : query.getString(b11), query.isNull(b12) ? null : query.getString(b12));
            }
            return null;
        } finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        // The query is released only once this callable is garbage-collected, since every re-run
        // of the flow needs it bound.
        this.statement.release();
    }
}

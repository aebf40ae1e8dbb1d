/*
 * Executes the seller_info lookup bound by SellerInfoDaoImpl2.observeSync and returns the first
 * row as a SellerInfoEntity. When no row matches it returns null, which the wrapping
 * MaybeFromCallable turns into an empty completion. Each subscription runs call() again, so the
 * cursor is opened and closed inside every call while the bound query is kept for later runs.
 */
package app.pending.notes;

import android.database.Cursor;

import java.util.concurrent.Callable;

import seller.SellerInfoEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class SellerInfoMaybeCallable2 implements Callable {
    public final SellerInfoDaoImpl2 dao;
    public final RoomSQLiteQuery statement;

    public SellerInfoMaybeCallable2(SellerInfoDaoImpl2 sellerInfoDaoImpl2, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = sellerInfoDaoImpl2;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        // With false, the cursor is used directly instead of being copied, and the finally block
        // must close it.
        Cursor query = DBUtil.query(dao.database, statement, false);
        try {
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
            // Only the first row is mapped; with no rows the method falls through to return null.
            if (query.moveToFirst()) {
                // For nullable columns isNull is checked first, so a NULL company_name arrives as
                // null rather than being read with getString.
                return new SellerInfoEntity(query.getInt(b), query.getLong(b2), query.getLong(b3), query.isNull(b4) ? null : query.getString(b4), query.isNull(b5) ? null : query.getString(b5), query.isNull(b6) ? null : query.getString(b6), query.isNull(b7) ? null : query.getString(b7), query.isNull(b8) ? null : query.getString(b8), query.isNull(b9) ? null : query.getString(b9), query.isNull(b10) ? null : Integer.valueOf(query.getInt(b10)), query.isNull(b11) ? null : query.getString(b11), query.isNull(b12) ? null : query.getString(b12));
            }
            return null;
        } finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        // Deferred to garbage collection so repeated subscriptions can keep running the same bound
        // query.
        this.statement.release();
    }
}

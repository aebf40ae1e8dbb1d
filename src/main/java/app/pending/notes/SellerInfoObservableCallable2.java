/*
 * Backs the MaybeFromCallable returned by SellerInfoDaoImpl2.getSyncFlow. call() runs the bound
 * seller_info lookup on the DAO's database and yields a SellerInfoEntity built from the first row,
 * or null when there is no match. The query stays bound across calls and is released only when the
 * callable is finalized, while each call manages its own cursor.
 */
package app.pending.notes;

import android.database.Cursor;

import java.util.concurrent.Callable;

import seller.SellerInfoEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class SellerInfoObservableCallable2 implements Callable {
    public final SellerInfoDaoImpl2 dao;
    public final RoomSQLiteQuery statement;

    public SellerInfoObservableCallable2(SellerInfoDaoImpl2 sellerInfoDaoImpl2, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = sellerInfoDaoImpl2;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        // Queried through the DAO's database field, so this reads the same database the DAO writes
        // to.
        Cursor query = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Indexes are looked up by column name once per call, so the mapping below does not
            // depend on the column order of SELECT *.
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
                // Argument order must match the SellerInfoEntity constructor; id, user_id and
                // mutationId are read without a null check.
                return new SellerInfoEntity(query.getInt(b), query.getLong(b2), query.getLong(b3), query.isNull(b4) ? null : query.getString(b4), query.isNull(b5) ? null : query.getString(b5), query.isNull(b6) ? null : query.getString(b6), query.isNull(b7) ? null : query.getString(b7), query.isNull(b8) ? null : query.getString(b8), query.isNull(b9) ? null : query.getString(b9), query.isNull(b10) ? null : Integer.valueOf(query.getInt(b10)), query.isNull(b11) ? null : query.getString(b11), query.isNull(b12) ? null : query.getString(b12));
            }
            return null;
        } finally {
            // Runs whether the method returns an entity, returns null or throws.
            query.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}

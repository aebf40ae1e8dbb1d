/*
 * Stores and looks up seller_info rows in a Room database, keyed by id together with user_id.
 * Writes run immediately in their own transaction: saving goes through an insert-or-replace
 * adapter, and marking synced deletes the matching row. getSyncRecord reads on the calling thread.
 * getSyncState, observeSync and getSyncFlow only bind the lookup and return a Flow or
 * MaybeFromCallable whose callable runs it later through the public database field.
 */
package app.pending.notes;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlinx.coroutines.flow.Flow;
import seller.SellerInfoEntity;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class SellerInfoDaoImpl2 implements SyncStore {
    public final RoomDatabase database;
    public final SellerInfoInsertionAdapter insertionAdapter;
    public final SellerInfoDeleteQuery deleteAdapter;

    public SellerInfoDaoImpl2(RoomDatabase database) {
        this.database = database;
        // Both adapters are built once per DAO and reuse their compiled statements across calls.
        this.insertionAdapter = new SellerInfoInsertionAdapter(database);
        this.deleteAdapter = new SellerInfoDeleteQuery(database);
    }

    @Override
    public final void saveSyncRecord(SellerInfoEntity record) {
        // Room's guard against this blocking call running inside a transaction that a coroutine
        // has suspended in.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // INSERT OR REPLACE: a record clashing with an existing row on a unique or primary key
            // replaces that row rather than failing.
            this.insertionAdapter.insert(record);
            // Skipped when insert throws, so endTransaction then rolls the write back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void markSynced(int id, long userId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement supportSQLiteStatement = this.deleteAdapter.acquire();
        // Slot order follows the SQL: markSynced(7, 42) deletes the row with id 7 and user_id 42.
        // If nothing matches, nothing is deleted and no error is raised.
        supportSQLiteStatement.bindLong(1, id);
        supportSQLiteStatement.bindLong(2, userId);
        this.database.beginTransaction();
        try {
            supportSQLiteStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released after the transaction ends, even on failure, so the shared statement can be
            // acquired again.
            this.deleteAdapter.release(supportSQLiteStatement);
        }
    }

    @Override
    public final Flow getSyncState(int id, long userId) {
        // Not released here: SellerInfoFlowCallable keeps this query and releases it in its
        // finalize.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM seller_info WHERE id = ? AND user_id = ?", 2);
        roomSQLiteQuery.bindLong(1, id);
        roomSQLiteQuery.bindLong(2, userId);
        // The flow re-runs the callable whenever seller_info is reported changed and emits the
        // entity or null; false means no wrapping transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"seller_info"}, new SellerInfoFlowCallable(this, roomSQLiteQuery));
    }

    @Override
    public final MaybeFromCallable observeSync(int id, long userId) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM seller_info WHERE id = ? AND user_id = ?", 2);
        roomSQLiteQuery.bindLong(1, id);
        roomSQLiteQuery.bindLong(2, userId);
        // Nothing runs until subscription. Each subscriber triggers a fresh query, and a null
        // result completes the Maybe empty.
        return new MaybeFromCallable<>(new SellerInfoMaybeCallable2(this, roomSQLiteQuery));
    }

    @Override
    public final SellerInfoEntity getSyncRecord(int id, long userId) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM seller_info WHERE id = ? AND user_id = ?", 2);
        roomSQLiteQuery.bindLong(1, id);
        roomSQLiteQuery.bindLong(2, userId);
        this.database.assertNotSuspendingTransaction();
        seller.SellerInfoEntity sellerInfoEntity = null;
        Cursor query = DBUtil.query(this.database, roomSQLiteQuery, false);
        try {
            // These throw if a named column is missing from the SELECT * result, before any row is
            // read.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "user_id");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "mutationId");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "salutation");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "first_name");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "last_name");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "zip_code");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "seller_type");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "company_name");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "branch_id");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "customer_email");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "mobile");
            // sellerInfoEntity stays null when no row matches, and that null is what the caller
            // gets back.
            if (query.moveToFirst()) {
                sellerInfoEntity = new SellerInfoEntity(query.getInt(columnIndex), query.getLong(columnIndex2), query.getLong(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : query.getString(columnIndex8), query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.isNull(columnIndex10) ? null : Integer.valueOf(query.getInt(columnIndex10)), query.isNull(columnIndex11) ? null : query.getString(columnIndex11), query.isNull(columnIndex12) ? null : query.getString(columnIndex12));
            }
            return sellerInfoEntity;
        } finally {
            query.close();
            // This is the only reader here that releases its query itself, since no callable holds
            // on to it.
            roomSQLiteQuery.release();
        }
    }

    @Override
    public final MaybeFromCallable getSyncFlow(int i, long userId) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM seller_info WHERE id = ? AND user_id = ?", 2);
        roomSQLiteQuery.bindLong(1, i);
        roomSQLiteQuery.bindLong(2, userId);
        // Same lookup as observeSync, but the deferred work is done by
        // SellerInfoObservableCallable2.
        return new MaybeFromCallable<>(new SellerInfoObservableCallable2(this, roomSQLiteQuery));
    }
}

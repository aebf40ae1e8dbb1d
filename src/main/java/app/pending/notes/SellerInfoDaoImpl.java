/*
 * Reads and writes seller_info rows through Room, always matching on the pair of id and user_id.
 * Two writes run right away on the calling thread, each in its own transaction: markSynced deletes
 * the matching row and saveSyncRecord inserts or replaces an entity. Both use a statement or
 * adapter built once in the constructor. Every read uses one SELECT, with id bound to slot 1 and
 * user_id to slot 2. getSyncRecord runs it at once and releases the query. getSyncState,
 * observeSync and getSyncFlow instead hand the bound query to a callable that runs it later,
 * possibly many times, and releases it only when finalized.
 */
package app.pending.notes;

import androidx.room.CoroutinesRoom;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import kotlinx.coroutines.flow.Flow;

import seller.SellerInfoEntity;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

public final class SellerInfoDaoImpl implements SyncStore {
    public final RoomDatabase database;
    /**
     * Both write helpers are built once per DAO on the same database, and every write call on this
     * DAO reuses them.
     */
    public final SellerInfoInsertAdapter insertionAdapter;
    public final SellerInfoDeleteStatement deleteStatement;

    public SellerInfoDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new SellerInfoInsertAdapter(database);
        deleteStatement = new SellerInfoDeleteStatement(database);
    }

    /**
     * Deletes the seller_info row whose id and user_id both match. For example, (7, 42) runs
     * DELETE ... WHERE id = 7 AND user_id = 42, and if no such row exists it removes nothing and
     * does not throw.
     */
    @Override
    public final void markSynced(int id, long userID) {
        // This is a blocking write, so the check runs before a statement is taken; a call from
        // inside a suspending transaction fails before anything is acquired.
        database.assertNotSuspendingTransaction();
        // The shared compiled statement taken here must go back through release in the finally
        // block, even when the delete throws.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, id);
        statement.bindLong(2, userID);
        database.beginTransaction();
        try {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the delete back.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }

    /**
     * Returns a cold Flow that runs the select when it is collected and runs it again whenever
     * Room reports seller_info as changed, emitting the mapped entity or null each time.
     */
    @Override
    public final Flow getSyncState(int id, long userID) {
        // The query comes from Room's shared pool sized for two arguments. Ownership passes to the
        // callable, which releases it at finalization, so this method must not release it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM seller_info WHERE id = ? AND user_id = ?", 2);
        query.bindLong(1, id);
        query.bindLong(2, userID);
        // false means each re-run is not wrapped in a transaction, and seller_info is the only
        // table whose changes trigger a re-run.
        return CoroutinesRoom.createFlow(database, false, new String[]{"seller_info"}, new SellerInfoObservableCallable(this, query));
    }

    /**
     * Blocking lookup that returns the first matching row as an entity, or null when none matches.
     */
    @Override
    public final SellerInfoEntity getSyncRecord(int id, long userID) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM seller_info WHERE id = ? AND user_id = ?", 2);
        query.bindLong(1, id);
        query.bindLong(2, userID);
        // Binding happens first, but the check still comes before any cursor is opened.
        database.assertNotSuspendingTransaction();
        // The false argument is passed through to DBUtil.query unchanged.
        Cursor cursor = DBUtil.query(database, query, false);
        SellerInfoEntity entity;
        try {
            // Columns are found by name, so the table's column order does not matter. A missing
            // column throws, and the finally block still closes the cursor and releases the query.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int mutationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutationId");
            int salutationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "salutation");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
            int zipCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zip_code");
            int sellerTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seller_type");
            int companyNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company_name");
            int branchIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "branch_id");
            int customerEmailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customer_email");
            int mobileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobile");
            entity = null;
            // On an empty result moveToFirst is false and entity stays null; when several rows
            // match, only the first is read.
            if (cursor.moveToFirst()) {
                // id is read as an int, and user_id and mutationId as longs, all without a null
                // check; the other nine columns turn SQL NULL into Java null.
                int recordId = cursor.getInt(idIndex);
                long recordUserId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                String salutation = cursor.isNull(salutationIndex) ? null : cursor.getString(salutationIndex);
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                String zipCode = cursor.isNull(zipCodeIndex) ? null : cursor.getString(zipCodeIndex);
                String sellerType = cursor.isNull(sellerTypeIndex) ? null : cursor.getString(sellerTypeIndex);
                String companyName = cursor.isNull(companyNameIndex) ? null : cursor.getString(companyNameIndex);
                // branch_id is boxed so that a NULL column stays null instead of becoming an int.
                Integer branchId = cursor.isNull(branchIdIndex) ? null : Integer.valueOf(cursor.getInt(branchIdIndex));
                String customerEmail = cursor.isNull(customerEmailIndex) ? null : cursor.getString(customerEmailIndex);
                String mobile = cursor.isNull(mobileIndex) ? null : cursor.getString(mobileIndex);
                entity = new SellerInfoEntity(recordId, recordUserId, mutationId, salutation, firstName, lastName, zipCode, sellerType, companyName, branchId, customerEmail, mobile);
            }
        } finally {
            cursor.close();
            // Releasing after close returns the query to Room's pool, so it must not be touched
            // again after this line.
            query.release();
        }
        return entity;
    }

    /**
     * Nothing is read here. MaybeFromCallable defers the read to each subscription and completes
     * empty when the callable returns null for a missing row.
     */
    @Override
    public final MaybeFromCallable observeSync(int id, long userID) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM seller_info WHERE id = ? AND user_id = ?", 2);
        query.bindLong(1, id);
        query.bindLong(2, userID);
        SellerInfoSingleCallable callable = new SellerInfoSingleCallable(this, query);
        return new MaybeFromCallable<>(callable);
    }

    /**
     * Inserts or replaces entity in one transaction. If the insert throws,
     * setTransactionSuccessful is never reached and the table is left unchanged.
     */
    @Override
    public final void saveSyncRecord(SellerInfoEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns a Maybe that reads once per subscription, the same way as observeSync, but through
     * SellerInfoMaybeCallable.
     */
    @Override
    public final MaybeFromCallable getSyncFlow(int id, long userID) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM seller_info WHERE id = ? AND user_id = ?", 2);
        query.bindLong(1, id);
        query.bindLong(2, userID);
        SellerInfoMaybeCallable callable = new SellerInfoMaybeCallable(this, query);
        return new MaybeFromCallable<>(callable);
    }
}

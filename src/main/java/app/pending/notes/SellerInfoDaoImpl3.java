/*
 * Reads and writes seller_info rows, each addressed by a seller id and a user id. Writes run
 * synchronously inside a transaction: saveSyncRecord goes through the insert-or-replace adapter,
 * and markSynced goes through the shared delete statement. getSyncRecord runs its query on the
 * calling thread and returns at once. getSyncFlow, observeSync and getSyncState only bind the
 * query and hand it to a Callable that runs it later, as an RxJava Maybe or a Room Flow. The
 * callables reach the database through this object's database field.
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

public final class SellerInfoDaoImpl3 implements SyncStore {
    /**
     * Shared with the callables, which read it as dao.database when they run.
     */
    public final RoomDatabase database;

    /**
     * Created once per DAO; its statement is acquired and released around each delete.
     */
    public final SellerInfoDeleteQuery deleteAdapter;

    public final SellerInfoInsertionAdapter insertionAdapter;

    public SellerInfoDaoImpl3(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SellerInfoInsertionAdapter(database);
        this.deleteAdapter = new SellerInfoDeleteQuery(database);
    }

    @Override
    public void saveSyncRecord(SellerInfoEntity syncEntity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(syncEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void markSynced(int sellerId, long userId) {
        database.assertNotSuspendingTransaction();
        // The binding order must match the placeholders: index 1 is id and index 2 is user_id. The
        // statement goes back to the adapter in the finally block, after the transaction ends,
        // even if the delete throws.
        SupportSQLiteStatement statement = deleteAdapter.acquire();
        statement.bindLong(1, sellerId);
        statement.bindLong(2, userId);
        database.beginTransaction();
        try {
            // The count of deleted rows is ignored, so deleting a row that does not exist succeeds
            // silently.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(statement);
        }
    }

    @Override
    public SellerInfoEntity getSyncRecord(int sellerId, long userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM seller_info WHERE id = ? AND user_id = ?", 2);
        query.bindLong(1, sellerId);
        query.bindLong(2, userId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // Column positions are looked up by name. A missing column makes getColumnIndexOrThrow
            // throw before any row is read, and the finally block still cleans up.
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
            SellerInfoEntity result = null;
            // Only the first row is mapped, and with no match the method returns null. Nullable
            // text columns and branch_id become null when they hold SQL NULL, while id, user_id
            // and mutationId are read directly.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                long storedUserId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                String salutation = cursor.isNull(salutationIndex) ? null : cursor.getString(salutationIndex);
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                String zipCode = cursor.isNull(zipCodeIndex) ? null : cursor.getString(zipCodeIndex);
                String sellerType = cursor.isNull(sellerTypeIndex) ? null : cursor.getString(sellerTypeIndex);
                String companyName = cursor.isNull(companyNameIndex) ? null : cursor.getString(companyNameIndex);
                Integer branchId = cursor.isNull(branchIdIndex) ? null : Integer.valueOf(cursor.getInt(branchIdIndex));
                String customerEmail = cursor.isNull(customerEmailIndex) ? null : cursor.getString(customerEmailIndex);
                result = new SellerInfoEntity(id, storedUserId, mutationId, salutation, firstName, lastName, zipCode, sellerType, companyName, branchId, customerEmail, cursor.isNull(mobileIndex) ? null : cursor.getString(mobileIndex));
            }
            return result;
        } finally {
            // The cursor is closed before the pooled query is released, on success and on
            // exception alike.
            cursor.close();
            query.release();
        }
    }

    @Override
    public MaybeFromCallable getSyncFlow(int sellerId, long userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM seller_info WHERE id = ? AND user_id = ?", 2);
        query.bindLong(1, sellerId);
        query.bindLong(2, userId);
        // The query is not released here: the callable owns it and runs it on each subscription,
        // so it must stay bound. Nothing touches the database until the Maybe is subscribed.
        SellerInfoQueryCallable callable = new SellerInfoQueryCallable(this, query);
        return new MaybeFromCallable<>(callable);
    }

    @Override
    public Flow getSyncState(int sellerId, long userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM seller_info WHERE id = ? AND user_id = ?", 2);
        query.bindLong(1, sellerId);
        query.bindLong(2, userId);
        SellerInfoLookupCallable callable = new SellerInfoLookupCallable(this, query);
        // The flow runs the callable outside a transaction and runs it again whenever Room reports
        // the seller_info table as changed.
        return CoroutinesRoom.createFlow(database, false, new String[]{"seller_info"}, callable);
    }

    @Override
    public MaybeFromCallable observeSync(int sellerId, long userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM seller_info WHERE id = ? AND user_id = ?", 2);
        query.bindLong(1, sellerId);
        query.bindLong(2, userId);
        // This follows the same lazy pattern as getSyncFlow, with a separate callable class owning
        // the bound query.
        SellerInfoFlowCallable2 callable = new SellerInfoFlowCallable2(this, query);
        return new MaybeFromCallable<>(callable);
    }
}

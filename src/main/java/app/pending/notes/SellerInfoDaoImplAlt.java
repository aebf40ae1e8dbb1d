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

/**
 * The same seller_info access as SellerInfoDaoImpl, wired to the Alt adapter, Alt delete statement
 * and Alt callables.
 */
public final class SellerInfoDaoImplAlt implements SyncStore {
    public final RoomDatabase database;
    public final SellerInfoInsertAdapterAlt insertionAdapter;
    public final SellerInfoDeleteStatementAlt deleteStatement;

    public SellerInfoDaoImplAlt(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new SellerInfoInsertAdapterAlt(database);
        deleteStatement = new SellerInfoDeleteStatementAlt(database);
    }

    @Override
    public final void deleteSyncRecord(int id, long userID) {
        // Called before any statement runs against the database.
        database.assertNotSuspendingTransaction();
        // The delete statement is borrowed from deleteStatement and is returned in the finally
        // block.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, id);
        statement.bindLong(2, userID);
        // If D throws, s is skipped and n closes the transaction without it.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Returns the statement even when the delete fails.
            deleteStatement.release(statement);
        }
    }

    @Override
    public final Flow getSyncFlow(int id, long userID) {
        // The 2 matches the two placeholders in the SQL.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM seller_info WHERE id = ? AND user_id = ?", 2);
        query.bindLong(1, id);
        query.bindLong(2, userID);
        // seller_info is named so that writes to it re-run the callable. The callable owns the
        // query.
        return CoroutinesRoom.createFlow(database, false, new String[]{"seller_info"}, new SellerInfoObservableCallableAlt(this, query));
    }

    @Override
    public final SellerInfoEntity getSyncRecord(int id, long userID) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM seller_info WHERE id = ? AND user_id = ?", 2);
        query.bindLong(1, id);
        query.bindLong(2, userID);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        SellerInfoEntity entity;
        try {
            // Columns are resolved by name, so the order from SELECT * does not matter.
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
            // Stays null when no row matches, so callers must handle a null result.
            entity = null;
            // Only the first row is read, and with both keys bound at most one is expected.
            if (cursor.moveToFirst()) {
                int recordId = cursor.getInt(idIndex);
                long recordUserId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                String salutation = cursor.isNull(salutationIndex) ? null : cursor.getString(salutationIndex);
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                String zipCode = cursor.isNull(zipCodeIndex) ? null : cursor.getString(zipCodeIndex);
                String sellerType = cursor.isNull(sellerTypeIndex) ? null : cursor.getString(sellerTypeIndex);
                String companyName = cursor.isNull(companyNameIndex) ? null : cursor.getString(companyNameIndex);
                // Boxed so that a NULL branch_id is returned as null rather than 0.
                Integer branchId = cursor.isNull(branchIdIndex) ? null : Integer.valueOf(cursor.getInt(branchIdIndex));
                String customerEmail = cursor.isNull(customerEmailIndex) ? null : cursor.getString(customerEmailIndex);
                String mobile = cursor.isNull(mobileIndex) ? null : cursor.getString(mobileIndex);
                entity = new SellerInfoEntity(recordId, recordUserId, mutationId, salutation, firstName, lastName, zipCode, sellerType, companyName, branchId, customerEmail, mobile);
            }
        } finally {
            cursor.close();
            // Released here because the query is used only within this call.
            query.release();
        }
        return entity;
    }

    @Override
    public final MaybeFromCallable observeSync(int id, long userID) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM seller_info WHERE id = ? AND user_id = ?", 2);
        query.bindLong(1, id);
        query.bindLong(2, userID);
        // The callable takes ownership of the query and releases it on finalize.
        SellerInfoSingleCallableAlt callable = new SellerInfoSingleCallableAlt(this, query);
        return new MaybeFromCallable<>(callable);
    }

    @Override
    public final void saveSyncRecord(SellerInfoEntity entity) {
        database.assertNotSuspendingTransaction();
        // Because the SQL is INSERT OR REPLACE, a conflicting row is replaced inside this
        // transaction.
        database.beginTransaction();
        try {
            insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            // Always ends the transaction. The insert is kept only if s was reached.
            database.endTransaction();
        }
    }

    @Override
    public final MaybeFromCallable loadSyncRecord(int id, long userID) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM seller_info WHERE id = ? AND user_id = ?", 2);
        query.bindLong(1, id);
        query.bindLong(2, userID);
        // Same query as observeSync. The Maybe callable releases it when finalized.
        SellerInfoMaybeCallableAlt callable = new SellerInfoMaybeCallableAlt(this, query);
        return new MaybeFromCallable<>(callable);
    }
}

package app.pending.notes;

import android.database.Cursor;

import c6.SupportSQLiteStatement;

import app.flow2.a1_2;

import seller.SellerInfoEntity;

import vf0.j_2;

import w5.CoroutinesRoom;
import w5.RoomDatabase;
import w5.RoomSQLiteQuery;

import z5.CursorUtil;
import z5.DBUtil;

/**
 * Room-style store for seller_info rows keyed by seller id and user id.
 */
public final class SellerInfoDaoImpl3 implements SyncStore {
    public final RoomDatabase database;

    public final SellerInfoDeleteQuery deleteAdapter;

    public final SellerInfoInsertionAdapter insertionAdapter;

    public SellerInfoDaoImpl3(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SellerInfoInsertionAdapter(database);
        this.deleteAdapter = new SellerInfoDeleteQuery(database);
    }

    @Override
    public void saveSyncRecord(SellerInfoEntity syncEntity) {
        // Checked before any work, ahead of opening the transaction.
        database.b();
        database.c();
        try {
            // Uses INSERT OR REPLACE, so saving an existing id replaces the whole row.
            insertionAdapter.f(syncEntity);
            // Marks success; if the insert throws, n() in finally ends the transaction without
            // committing.
            database.s();
        } finally {
            database.n();
        }
    }

    @Override
    public void markSynced(int sellerId, long userId) {
        database.b();
        // Acquires the shared delete statement; it is handed back in finally even when the delete
        // fails.
        SupportSQLiteStatement statement = deleteAdapter.a();
        // Parameter order follows the SQL: 1 is id, 2 is user_id.
        statement.bindLong(1, sellerId);
        statement.bindLong(2, userId);
        database.c();
        try {
            statement.D();
            database.s();
        } finally {
            database.n();
            deleteAdapter.release(statement);
        }
    }

    @Override
    public SellerInfoEntity getSyncRecord(int sellerId, long userId) {
        // Two bind slots, matching the two placeholders in the query.
        RoomSQLiteQuery query = RoomSQLiteQuery.n(2, "SELECT * FROM seller_info WHERE id = ? AND user_id = ?");
        query.bindLong(1, sellerId);
        query.bindLong(2, userId);
        database.b();
        // The final false argument is passed unchanged to DBUtil.query.
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int idIndex = CursorUtil.b(cursor, "id");
            int userIdIndex = CursorUtil.b(cursor, "user_id");
            int mutationIdIndex = CursorUtil.b(cursor, "mutationId");
            int salutationIndex = CursorUtil.b(cursor, "salutation");
            int firstNameIndex = CursorUtil.b(cursor, "first_name");
            int lastNameIndex = CursorUtil.b(cursor, "last_name");
            int zipCodeIndex = CursorUtil.b(cursor, "zip_code");
            int sellerTypeIndex = CursorUtil.b(cursor, "seller_type");
            int companyNameIndex = CursorUtil.b(cursor, "company_name");
            int branchIdIndex = CursorUtil.b(cursor, "branch_id");
            int customerEmailIndex = CursorUtil.b(cursor, "customer_email");
            int mobileIndex = CursorUtil.b(cursor, "mobile");
            SellerInfoEntity result = null;
            // Only the first row is read; with no match the result stays null.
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
            cursor.close();
            // This query is released right away, because nothing keeps it after the cursor has
            // been read.
            query.G();
        }
    }

    @Override
    public j_2 getSyncFlow(int sellerId, long userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.n(2, "SELECT * FROM seller_info WHERE id = ? AND user_id = ?");
        query.bindLong(1, sellerId);
        query.bindLong(2, userId);
        SellerInfoQueryCallable callable = new SellerInfoQueryCallable(this, query);
        return new j_2<>(callable);
    }

    @Override
    public a1_2 getSyncState(int sellerId, long userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.n(2, "SELECT * FROM seller_info WHERE id = ? AND user_id = ?");
        query.bindLong(1, sellerId);
        query.bindLong(2, userId);
        SellerInfoLookupCallable callable = new SellerInfoLookupCallable(this, query);
        // Reruns the lookup whenever the seller_info table is invalidated.
        return CoroutinesRoom.a(database, new String[]{"seller_info"}, callable);
    }

    @Override
    public j_2 observeSync(int sellerId, long userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.n(2, "SELECT * FROM seller_info WHERE id = ? AND user_id = ?");
        query.bindLong(1, sellerId);
        query.bindLong(2, userId);
        SellerInfoFlowCallable2 callable = new SellerInfoFlowCallable2(this, query);
        return new j_2<>(callable);
    }
}

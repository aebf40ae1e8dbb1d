/*
 * Offers the same seller_info operations, keyed by id and user_id, through the database type v_2
 * and its own Alt helpers. deleteSyncRecord and saveSyncRecord wrap their work in a fixed sequence
 * of database calls. The closing calls sit in finally blocks so they run even when the work
 * throws. Every read builds the same two-slot SELECT. getSyncRecord maps the cursor at once, while
 * getSyncFlow, observeSync and loadSyncRecord pass the query to callables that read later.
 */
package app.pending.notes;

import android.database.Cursor;

import app.flow2.a1_2;

import seller.SellerInfoEntity;

import w5.d0_2;
import w5.v_2;

public final class SellerInfoDaoImplAlt implements SyncStore {
    public final v_2 database;
    public final SellerInfoInsertAdapterAlt insertionAdapter;
    public final SellerInfoDeleteStatementAlt deleteStatement;

    public SellerInfoDaoImplAlt(v_2 database) {
        this.database = database;
        insertionAdapter = new SellerInfoInsertAdapterAlt(database);
        deleteStatement = new SellerInfoDeleteStatementAlt(database);
    }

    /**
     * Removes the seller_info row matching both id and user_id, using
     * SellerInfoDeleteStatementAlt's DELETE text; slot 1 gets id and slot 2 gets userID, in that
     * statement's placeholder order.
     */
    @Override
    public final void deleteSyncRecord(int id, long userID) {
        database.b();
        c6.f_2 statement = deleteStatement.a();
        statement.Y(1, id);
        statement.Y(2, userID);
        database.c();
        try {
            // s runs only if D returns normally. n and then d sit in finally, so they run whether
            // D succeeds or throws.
            statement.D();
            database.s();
        } finally {
            database.n();
            deleteStatement.d(statement);
        }
    }

    /**
     * Builds an a1_2 from the bound select, with seller_info as the only table named and an
     * observable callable that maps the first row.
     */
    @Override
    public final a1_2 getSyncFlow(int id, long userID) {
        // This method never releases the query; it passes it on to
        // SellerInfoObservableCallableAlt.
        d0_2 query = d0_2.n(2, "SELECT * FROM seller_info WHERE id = ? AND user_id = ?");
        query.Y(1, id);
        query.Y(2, userID);
        return w5.f_2.a(database, new String[]{"seller_info"}, new SellerInfoObservableCallableAlt(this, query));
    }

    /**
     * Reads the first row matching id and user_id at once and returns it as an entity, or null
     * when the cursor is empty.
     */
    @Override
    public final SellerInfoEntity getSyncRecord(int id, long userID) {
        d0_2 query = d0_2.n(2, "SELECT * FROM seller_info WHERE id = ? AND user_id = ?");
        query.Y(1, id);
        query.Y(2, userID);
        database.b();
        Cursor cursor = z5.b_2.b(database, query, false);
        SellerInfoEntity entity;
        try {
            int idIndex = z5.a_2.b(cursor, "id");
            int userIdIndex = z5.a_2.b(cursor, "user_id");
            int mutationIdIndex = z5.a_2.b(cursor, "mutationId");
            int salutationIndex = z5.a_2.b(cursor, "salutation");
            int firstNameIndex = z5.a_2.b(cursor, "first_name");
            int lastNameIndex = z5.a_2.b(cursor, "last_name");
            int zipCodeIndex = z5.a_2.b(cursor, "zip_code");
            int sellerTypeIndex = z5.a_2.b(cursor, "seller_type");
            int companyNameIndex = z5.a_2.b(cursor, "company_name");
            int branchIdIndex = z5.a_2.b(cursor, "branch_id");
            int customerEmailIndex = z5.a_2.b(cursor, "customer_email");
            int mobileIndex = z5.a_2.b(cursor, "mobile");
            entity = null;
            // When several rows match, only the first is mapped, and entity stays null if there is
            // none.
            if (cursor.moveToFirst()) {
                // These three columns are read without a null check, unlike the nine that follow.
                int recordId = cursor.getInt(idIndex);
                long recordUserId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                String salutation = cursor.isNull(salutationIndex) ? null : cursor.getString(salutationIndex);
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                String zipCode = cursor.isNull(zipCodeIndex) ? null : cursor.getString(zipCodeIndex);
                String sellerType = cursor.isNull(sellerTypeIndex) ? null : cursor.getString(sellerTypeIndex);
                String companyName = cursor.isNull(companyNameIndex) ? null : cursor.getString(companyNameIndex);
                // branch_id is boxed so that a NULL column stays null.
                Integer branchId = cursor.isNull(branchIdIndex) ? null : Integer.valueOf(cursor.getInt(branchIdIndex));
                String customerEmail = cursor.isNull(customerEmailIndex) ? null : cursor.getString(customerEmailIndex);
                String mobile = cursor.isNull(mobileIndex) ? null : cursor.getString(mobileIndex);
                entity = new SellerInfoEntity(recordId, recordUserId, mutationId, salutation, firstName, lastName, zipCode, sellerType, companyName, branchId, customerEmail, mobile);
            }
        } finally {
            // cursor.close and query.G are in finally, so both run even when a lookup or read
            // throws.
            cursor.close();
            query.G();
        }
        return entity;
    }

    /**
     * Wraps SellerInfoSingleCallableAlt around the bound query; no row is read in this method.
     */
    @Override
    public final vf0.j_2 observeSync(int id, long userID) {
        d0_2 query = d0_2.n(2, "SELECT * FROM seller_info WHERE id = ? AND user_id = ?");
        query.Y(1, id);
        query.Y(2, userID);
        SellerInfoSingleCallableAlt callable = new SellerInfoSingleCallableAlt(this, query);
        return new vf0.j_2<>(callable);
    }

    /**
     * Passes entity to the Alt adapter's INSERT OR REPLACE. If that throws, s is skipped while n
     * still runs.
     */
    @Override
    public final void saveSyncRecord(SellerInfoEntity entity) {
        database.b();
        database.c();
        try {
            insertionAdapter.f(entity);
            database.s();
        } finally {
            database.n();
        }
    }

    /**
     * Defers the read in the same way as observeSync, but through SellerInfoMaybeCallableAlt.
     */
    @Override
    public final vf0.j_2 loadSyncRecord(int id, long userID) {
        d0_2 query = d0_2.n(2, "SELECT * FROM seller_info WHERE id = ? AND user_id = ?");
        query.Y(1, id);
        query.Y(2, userID);
        SellerInfoMaybeCallableAlt callable = new SellerInfoMaybeCallableAlt(this, query);
        return new vf0.j_2<>(callable);
    }
}

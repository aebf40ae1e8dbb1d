/*
 * Turns the first row of its pre-bound seller_info query into a SellerInfoEntity, or returns null
 * when the cursor is empty. SellerInfoDaoImplAlt.observeSync creates one per call and hands it to
 * vf0.j_2. call uses the DAO's database field to get each cursor.
 */
package app.pending.notes;

import android.database.Cursor;

import java.util.concurrent.Callable;

import seller.SellerInfoEntity;

import w5.d0_2;

public final class SellerInfoSingleCallableAlt implements Callable<SellerInfoEntity> {
    public final SellerInfoDaoImplAlt dao;
    /**
     * Bound by observeSync with id in slot 1 and user_id in slot 2, and never rebound here.
     */
    public final d0_2 statement;

    public SellerInfoSingleCallableAlt(SellerInfoDaoImplAlt dao, d0_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final SellerInfoEntity call() throws Exception {
        Cursor cursor = z5.b_2.b(dao.database, statement, false);
        SellerInfoEntity result;
        try {
            // Each value returned here is used as the cursor position of the named column in the
            // reads below.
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
            // result stays null when moveToFirst finds no row, and only the first row is ever
            // read.
            result = null;
            if (cursor.moveToFirst()) {
                // id, user_id and mutationId are read without an isNull check, unlike the nine
                // columns after them.
                int id = cursor.getInt(idIndex);
                long userId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                String salutation = cursor.isNull(salutationIndex) ? null : cursor.getString(salutationIndex);
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                String zipCode = cursor.isNull(zipCodeIndex) ? null : cursor.getString(zipCodeIndex);
                String sellerType = cursor.isNull(sellerTypeIndex) ? null : cursor.getString(sellerTypeIndex);
                String companyName = cursor.isNull(companyNameIndex) ? null : cursor.getString(companyNameIndex);
                // branch_id is boxed only when non-NULL, so NULL reaches the entity as null.
                Integer branchId = cursor.isNull(branchIdIndex) ? null : Integer.valueOf(cursor.getInt(branchIdIndex));
                String customerEmail = cursor.isNull(customerEmailIndex) ? null : cursor.getString(customerEmailIndex);
                String mobile = cursor.isNull(mobileIndex) ? null : cursor.getString(mobileIndex);
                result = new SellerInfoEntity(id, userId, mutationId, salutation, firstName, lastName, zipCode, sellerType, companyName, branchId, customerEmail, mobile);
            }
        } finally {
            // Only the cursor is closed here; the query stays with this callable for later calls.
            cursor.close();
        }
        return result;
    }

    // The query is released only once this callable is collected.
    @Override
    public final void finalize() {
        statement.G();
    }
}

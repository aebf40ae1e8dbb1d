/*
 * Maps the first seller_info row of a pre-bound query to a SellerInfoEntity whenever call runs,
 * returning null when no row matches. The DAO binds id and user_id, then hands the query over.
 * This object keeps the query for repeated runs, which the DAO's Flow triggers after each change
 * to seller_info, and releases it only in finalize.
 */
package app.pending.notes;

import android.database.Cursor;

import java.util.concurrent.Callable;

import seller.SellerInfoEntity;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class SellerInfoLookupCallable implements Callable<SellerInfoEntity> {
    /**
     * Used only to reach the DAO's database when the query runs.
     */
    public final SellerInfoDaoImpl3 dao;

    /**
     * Bound by the DAO before construction; call never rebinds it.
     */
    public final RoomSQLiteQuery statement;

    public SellerInfoLookupCallable(SellerInfoDaoImpl3 dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // The query is released only once this callable is collected.
    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public SellerInfoEntity call() throws Exception {
        SellerInfoEntity result;
        // Each call opens a fresh cursor, so every re-run after a table change reads the current
        // contents.
        Cursor cursor = DBUtil.query(dao.database, statement, false);
        try {
            // Column positions come from the result's column names rather than fixed offsets. A
            // missing column throws here, and the finally block still closes the cursor.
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
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                long userId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                String salutation = cursor.isNull(salutationIndex) ? null : cursor.getString(salutationIndex);
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                String zipCode = cursor.isNull(zipCodeIndex) ? null : cursor.getString(zipCodeIndex);
                String sellerType = cursor.isNull(sellerTypeIndex) ? null : cursor.getString(sellerTypeIndex);
                String companyName = cursor.isNull(companyNameIndex) ? null : cursor.getString(companyNameIndex);
                // branch_id is the only numeric column that can be NULL and maps to a null
                // Integer; id, user_id and mutationId are read without a null check.
                Integer branchId = cursor.isNull(branchIdIndex) ? null : Integer.valueOf(cursor.getInt(branchIdIndex));
                String customerEmail = cursor.isNull(customerEmailIndex) ? null : cursor.getString(customerEmailIndex);
                return new SellerInfoEntity(id, userId, mutationId, salutation, firstName, lastName, zipCode, sellerType, companyName, branchId, customerEmail, cursor.isNull(mobileIndex) ? null : cursor.getString(mobileIndex));
            }
            // No matching row yields null, which is the value the DAO's flow then receives.
            result = null;
            return result;
        } finally {
            // Only the cursor is closed here; the query stays held for the next run.
            cursor.close();
        }
    }
}

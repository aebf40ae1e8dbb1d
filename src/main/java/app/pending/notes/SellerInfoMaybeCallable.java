/*
 * Maps at most the first row of the DAO's bound seller_info select into a SellerInfoEntity each
 * time call runs. getSyncFlow wraps it in a MaybeFromCallable, so each subscription triggers one
 * call, and every call re-runs the same bound id and user_id.
 */
package app.pending.notes;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import java.util.concurrent.Callable;

import seller.SellerInfoEntity;

import androidx.room.RoomSQLiteQuery;

/**
 * Row reader behind getSyncFlow. It returns null when nothing matches, and it owns its query
 * until finalized.
 */
public final class SellerInfoMaybeCallable implements Callable<SellerInfoEntity> {
    public final SellerInfoDaoImpl dao;
    /**
     * The query arrives already bound by the DAO, and this class never rebinds it.
     */
    public final RoomSQLiteQuery statement;

    public SellerInfoMaybeCallable(SellerInfoDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final SellerInfoEntity call() throws Exception {
        // The false argument is forwarded to DBUtil.query as given.
        Cursor cursor = DBUtil.query(dao.database, statement, false);
        // Unlike getSyncRecord, call makes no suspending-transaction check and opens no
        // transaction.
        SellerInfoEntity result;
        try {
            // A missing column throws here before any row is read. Under MaybeFromCallable that
            // exception reaches the subscriber as an error.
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
            // On an empty cursor result stays null, and the Maybe then completes without a value.
            result = null;
            if (cursor.moveToFirst()) {
                // The first three columns are read without an isNull check; the remaining nine map
                // SQL NULL to Java null.
                int id = cursor.getInt(idIndex);
                long userId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                String salutation = cursor.isNull(salutationIndex) ? null : cursor.getString(salutationIndex);
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                String zipCode = cursor.isNull(zipCodeIndex) ? null : cursor.getString(zipCodeIndex);
                String sellerType = cursor.isNull(sellerTypeIndex) ? null : cursor.getString(sellerTypeIndex);
                String companyName = cursor.isNull(companyNameIndex) ? null : cursor.getString(companyNameIndex);
                // Integer.valueOf is used only for a non-NULL branch_id, so a NULL column stays
                // null.
                Integer branchId = cursor.isNull(branchIdIndex) ? null : Integer.valueOf(cursor.getInt(branchIdIndex));
                String customerEmail = cursor.isNull(customerEmailIndex) ? null : cursor.getString(customerEmailIndex);
                String mobile = cursor.isNull(mobileIndex) ? null : cursor.getString(mobileIndex);
                result = new SellerInfoEntity(id, userId, mutationId, salutation, firstName, lastName, zipCode, sellerType, companyName, branchId, customerEmail, mobile);
            }
        } finally {
            // Only the cursor is closed, which keeps the query usable by the next subscription's
            // call.
            cursor.close();
        }
        return result;
    }

    // The query is released only once this callable is collected.
    @Override
    public final void finalize() {
        statement.release();
    }
}

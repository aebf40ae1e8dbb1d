/*
 * Binds a SellerInfoEntity onto the twelve placeholders of an insert-or-replace into seller_info,
 * for Room's insertion adapter to execute. Room calls createQuery for the SQL and bind for each
 * entity, so the placeholder order in the SQL and the indices used in bind must stay in step.
 */
package app.pending.notes;

import androidx.sqlite.db.SupportSQLiteStatement;

import seller.SellerInfoEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class SellerInfoInsertionAdapter extends EntityInsertionAdapter<SellerInfoEntity> {
    public SellerInfoInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Placeholder n matches the n-th column listed: id is 1, user_id is 2, mutationId is 3,
        // and so on up to mobile at 12. On a uniqueness conflict SQLite deletes the old row and
        // inserts this one.
        return "INSERT OR REPLACE INTO `seller_info` (`id`,`user_id`,`mutationId`,`salutation`,`first_name`,`last_name`,`zip_code`,`seller_type`,`company_name`,`branch_id`,`customer_email`,`mobile`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, SellerInfoEntity sellerInfoEntity) {
        // The first three columns are bound as integers without a null check; for example, an id
        // of 42 binds 42L at index 1.
        supportSQLiteStatement.bindLong(1, sellerInfoEntity.getId());
        supportSQLiteStatement.bindLong(2, sellerInfoEntity.getUserId());
        supportSQLiteStatement.bindLong(3, sellerInfoEntity.getMutationId());
        String salutation = sellerInfoEntity.getSalutation();
        // Each nullable text field binds SQL NULL when its getter returns null, so the column
        // stores NULL instead of a string.
        if (salutation == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, salutation);
        }
        String firstName = sellerInfoEntity.getFirstName();
        if (firstName == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, firstName);
        }
        String lastName = sellerInfoEntity.getLastName();
        if (lastName == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, lastName);
        }
        String zipCode = sellerInfoEntity.getZipCode();
        if (zipCode == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, zipCode);
        }
        String sellerType = sellerInfoEntity.getSellerType();
        if (sellerType == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, sellerType);
        }
        String companyName = sellerInfoEntity.getCompanyName();
        if (companyName == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, companyName);
        }
        Integer branchId = sellerInfoEntity.getBranchId();
        if (branchId == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            // branch_id is stored as an integer: a branchId of 7 binds 7L at index 10, and a null
            // branchId binds NULL.
            supportSQLiteStatement.bindLong(10, branchId.intValue());
        }
        String customerEmail = sellerInfoEntity.getCustomerEmail();
        if (customerEmail == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, customerEmail);
        }
        String mobile = sellerInfoEntity.getMobile();
        if (mobile == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, mobile);
        }
    }
}

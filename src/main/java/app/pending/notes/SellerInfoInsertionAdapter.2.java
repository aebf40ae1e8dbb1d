/*
 * Binds a SellerInfoEntity's fields to a twelve-placeholder INSERT OR REPLACE into seller_info,
 * which EntityInsertionAdapter compiles once and runs for each insert. A row conflicting with an
 * existing one on a unique or primary key replaces it.
 */
package app.pending.notes;

import androidx.sqlite.db.SupportSQLiteStatement;
import seller.SellerInfoEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class SellerInfoInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return c();
    }

    public final String c() {
        // Placeholder numbers follow this column list, so bind must use the same order: 1 is id,
        // 10 is branch_id, 12 is mobile.
        return "INSERT OR REPLACE INTO `seller_info` (`id`,`user_id`,`mutationId`,`salutation`,`first_name`,`last_name`,`zip_code`,`seller_type`,`company_name`,`branch_id`,`customer_email`,`mobile`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public SellerInfoInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
        // The cast throws ClassCastException if the adapter is given anything other than a
        // SellerInfoEntity.
        SellerInfoEntity sellerInfoEntity = (SellerInfoEntity) o;
        // The first three values are bound without any null check.
        supportSQLiteStatement.bindLong(1, sellerInfoEntity.id);
        supportSQLiteStatement.bindLong(2, sellerInfoEntity.userId);
        supportSQLiteStatement.bindLong(3, sellerInfoEntity.mutationId);
        // Each optional field binds SQL NULL when missing and its value otherwise, so a null never
        // reaches bindString.
        if (sellerInfoEntity.salutation == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, sellerInfoEntity.salutation);
        }
        if (sellerInfoEntity.firstName == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, sellerInfoEntity.firstName);
        }
        if (sellerInfoEntity.lastName == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, sellerInfoEntity.lastName);
        }
        if (sellerInfoEntity.zipCode == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, sellerInfoEntity.zipCode);
        }
        if (sellerInfoEntity.sellerType == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, sellerInfoEntity.sellerType);
        }
        if (sellerInfoEntity.companyName == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, sellerInfoEntity.companyName);
        }
        if (sellerInfoEntity.branchId == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            // branch_id is stored as an integer: a branchId of 5 is bound as the long 5.
            supportSQLiteStatement.bindLong(10, sellerInfoEntity.branchId.intValue());
        }
        if (sellerInfoEntity.customerEmail == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, sellerInfoEntity.customerEmail);
        }
        if (sellerInfoEntity.mobile == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            // mobile fills the last of the twelve placeholders, matching the column list in c().
            supportSQLiteStatement.bindString(12, sellerInfoEntity.mobile);
        }
    }
}

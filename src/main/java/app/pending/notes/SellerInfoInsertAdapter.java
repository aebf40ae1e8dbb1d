/*
 * Writes one SellerInfoEntity into seller_info. createQuery supplies a twelve-column INSERT OR
 * REPLACE, and bind fills its placeholders from the entity's getters when the inherited insert
 * runs it. SellerInfoDaoImpl calls insert inside its own transaction.
 */
package app.pending.notes;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import seller.SellerInfoEntity;

import androidx.room.RoomDatabase;

public final class SellerInfoInsertAdapter extends EntityInsertionAdapter {
    public SellerInfoInsertAdapter(RoomDatabase database) {
        super(database);
    }

    // Binds the entity's columns in the order of the INSERT statement.
    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        // The base class hands over Object, so passing any other type fails here with a
        // ClassCastException.
        SellerInfoEntity entity = (SellerInfoEntity) item;
        // The first three columns are always bound as integers and have no NULL branch.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getMutationId());
        // Each optional text column binds SQL NULL when its getter returns null, so null is never
        // passed to bindString.
        String salutation = entity.getSalutation();
        if (salutation == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, salutation);
        }
        String firstName = entity.getFirstName();
        if (firstName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, firstName);
        }
        String lastName = entity.getLastName();
        if (lastName == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, lastName);
        }
        String zipCode = entity.getZipCode();
        if (zipCode == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, zipCode);
        }
        String sellerType = entity.getSellerType();
        if (sellerType == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, sellerType);
        }
        String companyName = entity.getCompanyName();
        if (companyName == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, companyName);
        }
        // branch_id is a boxed Integer: null binds NULL, and any other value is widened to long,
        // so 12 binds as 12L.
        Integer branchId = entity.getBranchId();
        if (branchId == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, branchId.intValue());
        }
        String customerEmail = entity.getCustomerEmail();
        if (customerEmail == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, customerEmail);
        }
        // Index 12 is the last placeholder. A new column must be added both here and in
        // createQuery's column list at the same position.
        String mobile = entity.getMobile();
        if (mobile == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, mobile);
        }
    }

    @Override
    public final String createQuery() {
        // When a row conflicts on a uniqueness constraint, OR REPLACE removes the old row and
        // writes this one, so saving the same record twice leaves one row.
        return "INSERT OR REPLACE INTO `seller_info` (`id`,`user_id`,`mutationId`,`salutation`,`first_name`,`last_name`,`zip_code`,`seller_type`,`company_name`,`branch_id`,`customer_email`,`mobile`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}

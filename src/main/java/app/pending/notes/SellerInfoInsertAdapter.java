package app.pending.notes;

import seller.SellerInfoEntity;

import w5.v_2;

/**
 * Binds a SellerInfoEntity to the INSERT OR REPLACE statement returned by c.
 */
public final class SellerInfoInsertAdapter extends w5.j_2 {
    public SellerInfoInsertAdapter(v_2 database) {
        super(database);
    }

    // Binds the entity's columns in the order of the INSERT statement.
    @Override
    public final void e(c6.f_2 statement, Object item) {
        // The cast fails if the item is not a SellerInfoEntity.
        SellerInfoEntity entity = (SellerInfoEntity) item;
        // Positions 1 to 3 come from id, userId and mutationId, which are bound directly with no
        // null check.
        statement.Y(1, entity.id);
        statement.Y(2, entity.userId);
        statement.Y(3, entity.mutationId);
        String salutation = entity.salutation;
        if (salutation == null) {
            // A null field is bound as SQL NULL, so it is written as NULL and is never skipped.
            statement.B0(4);
        } else {
            statement.y(4, salutation);
        }
        String firstName = entity.firstName;
        if (firstName == null) {
            statement.B0(5);
        } else {
            statement.y(5, firstName);
        }
        String lastName = entity.lastName;
        if (lastName == null) {
            statement.B0(6);
        } else {
            statement.y(6, lastName);
        }
        String zipCode = entity.zipCode;
        if (zipCode == null) {
            statement.B0(7);
        } else {
            statement.y(7, zipCode);
        }
        String sellerType = entity.sellerType;
        if (sellerType == null) {
            statement.B0(8);
        } else {
            statement.y(8, sellerType);
        }
        String companyName = entity.companyName;
        if (companyName == null) {
            statement.B0(9);
        } else {
            statement.y(9, companyName);
        }
        Integer branchId = entity.branchId;
        if (branchId == null) {
            statement.B0(10);
        } else {
            // A non-null branchId is unboxed and bound as an integer. A null one goes to the B0
            // branch above.
            statement.Y(10, branchId.intValue());
        }
        String customerEmail = entity.customerEmail;
        if (customerEmail == null) {
            statement.B0(11);
        } else {
            statement.y(11, customerEmail);
        }
        String mobile = entity.mobile;
        if (mobile == null) {
            statement.B0(12);
        } else {
            statement.y(12, mobile);
        }
    }

    @Override
    public final String c() {
        // The column order here has to match the indices used in e. Reordering either one alone
        // writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `seller_info` (`id`,`user_id`,`mutationId`,`salutation`,`first_name`,`last_name`,`zip_code`,`seller_type`,`company_name`,`branch_id`,`customer_email`,`mobile`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}

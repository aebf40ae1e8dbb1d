/*
 * Builds and binds an UPDATE on the branches table that rewrites eight columns of the row whose id
 * equals the entity's id. The entity's id fills both the first SET slot and the ninth slot, which
 * is the WHERE slot, so the row's id is rewritten to the same value. license_plate_enabled and vat
 * are not in the statement, so they keep their stored values.
 */
package app.appointments.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.brisavia.purchaseapp.db.appointments.models.BranchUpdateEntity;
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;


public final class BranchUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public BranchUpdateAdapter(PurchaseLocalAppDatabase purchaseLocalAppDatabase) {
        super(purchaseLocalAppDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object item) {
        // Only BranchUpdateEntity is accepted; its getters fill slots 1 to 8 in the SET order of
        // createQuery.
        BranchUpdateEntity branchUpdateEntity = (BranchUpdateEntity) item;
        supportSQLiteStatement.bindLong(1, branchUpdateEntity.getId());
        String branchName = branchUpdateEntity.getBranchName();
        if (branchName == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, branchName);
        }
        String country = branchUpdateEntity.getCountry();
        if (country == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, country);
        }
        // No license_plate_enabled or vat binding sits between country and street, matching their
        // absence from the SET list.
        String street = branchUpdateEntity.getStreet();
        if (street == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, street);
        }
        String zipcode = branchUpdateEntity.getZipcode();
        if (zipcode == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, zipcode);
        }
        String city = branchUpdateEntity.getCity();
        if (city == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, city);
        }
        String phone = branchUpdateEntity.getPhone();
        if (phone == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, phone);
        }
        String email = branchUpdateEntity.getEmail();
        if (email == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, email);
        }
        // Slot 9 is the WHERE id. For an entity with id 5 the statement updates row 5, and if no
        // such row exists nothing changes.
        supportSQLiteStatement.bindLong(9, branchUpdateEntity.getId());
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means that if the new values break a unique constraint, SQLite deletes the
        // conflicting row so the update can succeed.
        StringBuilder sb2 = new StringBuilder("UPDATE OR REPLACE `");
        sb2.append("branches");
        sb2.append("` SET `");
        sb2.append("id");
        sb2.append("` = ?,`");
        sb2.append("branch_name");
        sb2.append("` = ?,`");
        sb2.append("country");
        sb2.append("` = ?,`");
        sb2.append("street");
        sb2.append("` = ?,`");
        sb2.append("zipcode");
        sb2.append("` = ?,`");
        sb2.append("city");
        sb2.append("` = ?,`");
        sb2.append("phone");
        sb2.append("` = ?,`");
        sb2.append("email");
        sb2.append("` = ? WHERE `");
        sb2.append("id");
        sb2.append("` = ?");
        return sb2.toString();
    }
}

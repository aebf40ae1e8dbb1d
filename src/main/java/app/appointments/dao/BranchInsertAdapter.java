/*
 * Binds one BranchEntity into a 10-column INSERT OR REPLACE on the branches table. Bind slots 1 to
 * 10 follow the column order written in createQuery. Each nullable field is bound as NULL rather
 * than skipped, so a reused statement carries nothing over from the previous branch.
 */
package app.appointments.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity;
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import androidx.room.EntityInsertionAdapter;


/**
 * Needs no converters, since every field maps straight to a SQLite integer, real or text value.
 */
public final class BranchInsertAdapter extends EntityInsertionAdapter {
    public BranchInsertAdapter(PurchaseLocalAppDatabase purchaseLocalAppDatabase) {
        super(purchaseLocalAppDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object item) {
        BranchEntity branchEntity = (BranchEntity) item;
        supportSQLiteStatement.bindLong(1, branchEntity.getId());
        String branchName = branchEntity.getBranchName();
        if (branchName == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, branchName);
        }
        String country = branchEntity.getCountry();
        if (country == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, country);
        }
        // license_plate_enabled is stored as 1 or 0 because SQLite has no boolean type.
        supportSQLiteStatement.bindLong(4, branchEntity.isLicensePlateEnabled() ? 1L : 0L);
        // vat is a boxed Double: null becomes NULL, and a value such as 19.0 is bound as a real.
        Double vat = branchEntity.getVat();
        if (vat == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindDouble(5, vat);
        }
        String street = branchEntity.getStreet();
        if (street == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, street);
        }
        String zipcode = branchEntity.getZipcode();
        if (zipcode == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, zipcode);
        }
        String city = branchEntity.getCity();
        if (city == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, city);
        }
        String phone = branchEntity.getPhone();
        if (phone == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, phone);
        }
        String email = branchEntity.getEmail();
        if (email == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, email);
        }
    }

    @Override
    public final String createQuery() {
        // If a branch conflicts with an existing row on a unique or primary-key constraint, it
        // replaces that row instead of making the insert fail.
        StringBuilder sb2 = new StringBuilder("INSERT OR REPLACE INTO `");
        sb2.append("branches");
        sb2.append("` (");
        sb2.append("`id`,");
        sb2.append("`branch_name`,");
        sb2.append("`country`,");
        sb2.append("`license_plate_enabled`,");
        sb2.append("`vat`,");
        sb2.append("`street`,");
        sb2.append("`zipcode`,");
        sb2.append("`city`,");
        sb2.append("`phone`,");
        sb2.append("`email`");
        sb2.append(") VALUES (?,?,?,?,?,?,?,?,?,?)");
        return sb2.toString();
    }
}

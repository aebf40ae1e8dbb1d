/*
 * Maps a CarDetailEntity onto the car_details table for writing. createQuery() supplies the INSERT
 * OR REPLACE text with one placeholder per column, and bind() fills those placeholders from the
 * entity's getters in the same order. Text getters bind as strings, numeric getters go through
 * intValue() as longs, and the capacity goes through floatValue() as a double. The column names
 * here are the same ones the two loaders in this package read back by name.
 */
package app.cardetails.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity;

/**
 * Binds one CarDetailEntity to the 32 placeholders of the INSERT OR REPLACE statement returned by
 * createQuery(), so a row whose key already exists is replaced, not duplicated.
 */
public final class CarDetailInsertionAdapter extends EntityInsertionAdapter {
    /**
     * The database is handed to the Room superclass, which prepares the statement from
     * createQuery(); the adapter has no fields of its own.
     */
    public CarDetailInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Room calls this once for each entity being inserted. value must be a CarDetailEntity or the
     * cast throws ClassCastException, and a null value throws NullPointerException at the first
     * getter.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        CarDetailEntity carDetailEntity = (CarDetailEntity) value;
        // Parameter indices are 1-based and must follow the column order in createQuery() exactly; inserting
        // or removing a column means renumbering every bind after it.
        statement.bindLong(1, carDetailEntity.getId());
        statement.bindLong(2, carDetailEntity.getUserId());
        statement.bindLong(3, carDetailEntity.getMutationId());
        // Every nullable field binds SQL NULL through bindNull rather than a value, so a null field is
        // stored as NULL and read back as null by the loaders.
        if (carDetailEntity.getVin() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, carDetailEntity.getVin());
        }
        if (carDetailEntity.getVinDigit() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, carDetailEntity.getVinDigit());
        }
        if (carDetailEntity.getInternalNumber() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, carDetailEntity.getInternalNumber());
        }
        if (carDetailEntity.getLicensePLate() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, carDetailEntity.getLicensePLate());
        }
        if (carDetailEntity.getMarket() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, carDetailEntity.getMarket());
        }
        if (carDetailEntity.getMake() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, carDetailEntity.getMake());
        }
        if (carDetailEntity.getMainType() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, carDetailEntity.getMainType());
        }
        if (carDetailEntity.getBuildYear() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, carDetailEntity.getBuildYear());
        }
        if (carDetailEntity.getBodyType() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, carDetailEntity.getBodyType());
        }
        if (carDetailEntity.getSubType() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, carDetailEntity.getSubType());
        }
        if (carDetailEntity.getModel() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, carDetailEntity.getModel());
        }
        if (carDetailEntity.getComments() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, carDetailEntity.getComments());
        }
        // canReadMileage is a boxed number bound as a long, so Integer 1 is stored as INTEGER 1;
        // the loaders turn it back into an Integer with getInt.
        if (carDetailEntity.getCanReadMileage() == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, carDetailEntity.getCanReadMileage().intValue());
        }
        // mileage, unlike canReadMileage, is bound as text, so it keeps whatever string form the
        // entity holds.
        if (carDetailEntity.getMileage() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, carDetailEntity.getMileage());
        }
        if (carDetailEntity.getEngineName() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, carDetailEntity.getEngineName());
        }
        if (carDetailEntity.getCubicCapacity() == null) {
            statement.bindNull(19);
        } else {
            // The capacity is widened from float to double for bindDouble, so 1.6f is stored as
            // 1.600000023841858; the loaders read it with getFloat, which narrows it back to 1.6f.
            statement.bindDouble(19, carDetailEntity.getCubicCapacity().floatValue());
        }
        // kw, hp, cylinders and gear follow the same pattern: bound as INTEGER through intValue(),
        // or as NULL when the getter returns null.
        if (carDetailEntity.getKw() == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, carDetailEntity.getKw().intValue());
        }
        if (carDetailEntity.getHp() == null) {
            statement.bindNull(21);
        } else {
            statement.bindLong(21, carDetailEntity.getHp().intValue());
        }
        if (carDetailEntity.getFuelTypeTranslationKey() == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, carDetailEntity.getFuelTypeTranslationKey());
        }
        if (carDetailEntity.getFuelType() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, carDetailEntity.getFuelType());
        }
        if (carDetailEntity.getCylinders() == null) {
            statement.bindNull(24);
        } else {
            statement.bindLong(24, carDetailEntity.getCylinders().intValue());
        }
        if (carDetailEntity.getGear() == null) {
            statement.bindNull(25);
        } else {
            statement.bindLong(25, carDetailEntity.getGear().intValue());
        }
        if (carDetailEntity.getGearBoxTranslationKey() == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, carDetailEntity.getGearBoxTranslationKey());
        }
        if (carDetailEntity.getDriveType() == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, carDetailEntity.getDriveType());
        }
        // Index 28 fills the column spelled gearBox in the query even though the getter is
        // getGearbox; the loaders look up the column name, not the getter name.
        if (carDetailEntity.getGearbox() == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, carDetailEntity.getGearbox());
        }
        if (carDetailEntity.getCountryOfOrigin() == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, carDetailEntity.getCountryOfOrigin());
        }
        if (carDetailEntity.getBodyTypeTranslationKey() == null) {
            statement.bindNull(30);
        } else {
            statement.bindString(30, carDetailEntity.getBodyTypeTranslationKey());
        }
        if (carDetailEntity.getDriveTypeTranslationKey() == null) {
            statement.bindNull(31);
        } else {
            statement.bindString(31, carDetailEntity.getDriveTypeTranslationKey());
        }
        // confirmedSteps is the 32nd and last placeholder. A new column needs both a placeholder
        // in createQuery() and a bind call here, or the counts no longer line up.
        if (carDetailEntity.getConfirmedSteps() == null) {
            statement.bindNull(32);
        } else {
            statement.bindString(32, carDetailEntity.getConfirmedSteps());
        }
    }

    @Override
    public final String createQuery() {
        // Under SQLite's REPLACE conflict rule the conflicting old row is deleted before the new
        // one is inserted, so fields left null in the entity overwrite earlier values instead of
        // keeping them.
        return "INSERT OR REPLACE INTO `car_details` (`id`,`userId`,`mutationId`,`vin`,`vin_digit`,`internal_number`,`license_plate`,`market`,`make`,`mainType`,`buildYear`,`bodyType`,`subType`,`model`,`comments`,`canReadMileage`,`mileage`,`engineName`,`cubicCapacity`,`kw`,`hp`,`fuelTypeTranslationKey`,`fuelType`,`cylinders`,`gear`,`gearBoxTranslationKey`,`driveType`,`gearBox`,`countryOfOrigin`,`bodyTypeTranslationKey`,`driveTypeTranslationKey`,`confirmedSteps`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}

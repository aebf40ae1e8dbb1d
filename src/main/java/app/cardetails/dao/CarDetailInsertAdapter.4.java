/*
 * Writes one core car-detail record into the car_details table as a single INSERT OR REPLACE row.
 * Room's insertion adapter asks createQuery for the SQL and then calls bind with each entity,
 * which copies the entity's public fields into 32 positions in column order. Unlike the
 * additional-info adapter it needs no DAO, because no field goes through a converter. Each value
 * is bound as text, as a whole number or as NULL; cubicCapacity is instead passed on as a float.
 */
package app.cardetails.dao;

import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity;
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase;

import c6.SupportSQLiteStatement;
import w5.EntityInsertionAdapter;

public final class CarDetailInsertAdapter extends EntityInsertionAdapter<CarDetailEntity> {
    /**
     * Only the database is needed, since bind reads the entity's fields directly.
     */
    public CarDetailInsertAdapter(PurchaseLocalAppDatabase purchaseLocalAppDatabase) {
        super(purchaseLocalAppDatabase);
    }
    @Override
    public String createQuery() {
        // Three columns use snake_case names (vin_digit, internal_number, license_plate) while
        // their fields are camelCase, so renaming one means changing this string and the field
        // separately. An entity whose key matches an existing row replaces that whole row, nulls
        // included.
        return "INSERT OR REPLACE INTO `car_details` (`id`,`userId`,`mutationId`,`vin`,`vin_digit`,`internal_number`,`license_plate`,`market`,`make`,`mainType`,`buildYear`,`bodyType`,`subType`,`model`,`comments`,`canReadMileage`,`mileage`,`engineName`,`cubicCapacity`,`kw`,`hp`,`fuelTypeTranslationKey`,`fuelType`,`cylinders`,`gear`,`gearBoxTranslationKey`,`driveType`,`gearBox`,`countryOfOrigin`,`bodyTypeTranslationKey`,`driveTypeTranslationKey`,`confirmedSteps`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    @Override
    public void bind(SupportSQLiteStatement statement, CarDetailEntity carDetailEntity) {
        // Positions count from 1 in the column order above and end with confirmedSteps at 32. id,
        // userId and mutationId are bound without a null check and never store NULL.
        statement.bindLong(1, carDetailEntity.id);
        statement.bindLong(2, carDetailEntity.userId);
        statement.bindLong(3, carDetailEntity.mutationId);
        if (carDetailEntity.vin == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, carDetailEntity.vin);
        }
        if (carDetailEntity.vinDigit == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, carDetailEntity.vinDigit);
        }
        if (carDetailEntity.internalNumber == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, carDetailEntity.internalNumber);
        }
        if (carDetailEntity.licensePlate == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, carDetailEntity.licensePlate);
        }
        if (carDetailEntity.market == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, carDetailEntity.market);
        }
        if (carDetailEntity.make == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, carDetailEntity.make);
        }
        if (carDetailEntity.mainType == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, carDetailEntity.mainType);
        }
        // buildYear, like mileage further down, is stored as text exactly as it is held in the
        // entity, not as a number.
        if (carDetailEntity.buildYear == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, carDetailEntity.buildYear);
        }
        if (carDetailEntity.bodyType == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, carDetailEntity.bodyType);
        }
        if (carDetailEntity.subType == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, carDetailEntity.subType);
        }
        if (carDetailEntity.model == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, carDetailEntity.model);
        }
        if (carDetailEntity.comments == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, carDetailEntity.comments);
        }
        // canReadMileage is unboxed to an integer only when present; a null stays NULL rather than
        // becoming 0.
        if (carDetailEntity.canReadMileage == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, carDetailEntity.canReadMileage.intValue());
        }
        if (carDetailEntity.mileage == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, carDetailEntity.mileage);
        }
        if (carDetailEntity.engineName == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, carDetailEntity.engineName);
        }
        if (carDetailEntity.cubicCapacity == null) {
            statement.bindNull(19);
        } else {
            statement.w0(carDetailEntity.cubicCapacity.floatValue(), 19);
        }
        // kw and hp are separate integer columns, each unboxed only when non-null, so one can be
        // NULL while the other holds a value.
        if (carDetailEntity.kw == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, carDetailEntity.kw.intValue());
        }
        if (carDetailEntity.hp == null) {
            statement.bindNull(21);
        } else {
            statement.bindLong(21, carDetailEntity.hp.intValue());
        }
        if (carDetailEntity.fuelTypeTranslationKey == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, carDetailEntity.fuelTypeTranslationKey);
        }
        if (carDetailEntity.fuelType == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, carDetailEntity.fuelType);
        }
        if (carDetailEntity.cylinders == null) {
            statement.bindNull(24);
        } else {
            statement.bindLong(24, carDetailEntity.cylinders.intValue());
        }
        if (carDetailEntity.gear == null) {
            statement.bindNull(25);
        } else {
            statement.bindLong(25, carDetailEntity.gear.intValue());
        }
        if (carDetailEntity.gearBoxTranslationKey == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, carDetailEntity.gearBoxTranslationKey);
        }
        if (carDetailEntity.driveType == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, carDetailEntity.driveType);
        }
        if (carDetailEntity.gearBox == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, carDetailEntity.gearBox);
        }
        // countryOfOrigin is text in this table, whereas the additional-info adapter stores its
        // own countryOfOrigin as an integer.
        if (carDetailEntity.countryOfOrigin == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, carDetailEntity.countryOfOrigin);
        }
        if (carDetailEntity.bodyTypeTranslationKey == null) {
            statement.bindNull(30);
        } else {
            statement.bindString(30, carDetailEntity.bodyTypeTranslationKey);
        }
        if (carDetailEntity.driveTypeTranslationKey == null) {
            statement.bindNull(31);
        } else {
            statement.bindString(31, carDetailEntity.driveTypeTranslationKey);
        }
        // confirmedSteps is bound as the single string the entity holds; this adapter applies no
        // list conversion.
        if (carDetailEntity.confirmedSteps == null) {
            statement.bindNull(32);
        } else {
            statement.bindString(32, carDetailEntity.confirmedSteps);
        }
    }
}

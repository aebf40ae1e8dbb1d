/*
 * Writes one CarDetailEntity into car_details as an insert-or-replace of all 32 columns. c()
 * supplies the SQL and e() fills its placeholders from the entity's fields, with each index
 * matching the column's position in that list. A field that is null takes the B0 branch for its
 * index instead of the value branch; id, userId and mutationId have no such branch.
 */
package app.cardetails.dao;

import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Extends the raw EntityInsertionAdapter, so e() receives a plain Object and does the cast itself.
 */
public final class CarDetailInsertAdapter extends EntityInsertionAdapter {
    public CarDetailInsertAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * INSERT OR REPLACE makes a conflict on a primary or unique key replace the old row rather
     * than fail the statement.
     */
    @Override
    public final String c() {
        // The column list and the 32 placeholders must keep the same length and order as the
        // indexes used in e(). Adding a column means adding a name, a ? and a call at the next
        // index.
        return "INSERT OR REPLACE INTO `car_details` (`id`,`userId`,`mutationId`,`vin`,`vin_digit`,`internal_number`,`license_plate`,`market`,`make`,`mainType`,`buildYear`,`bodyType`,`subType`,`model`,`comments`,`canReadMileage`,`mileage`,`engineName`,`cubicCapacity`,`kw`,`hp`,`fuelTypeTranslationKey`,`fuelType`,`cylinders`,`gear`,`gearBoxTranslationKey`,`driveType`,`gearBox`,`countryOfOrigin`,`bodyTypeTranslationKey`,`driveTypeTranslationKey`,`confirmedSteps`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(SupportSQLiteStatement statement, Object item) {
        // The cast throws ClassCastException if anything other than a CarDetailEntity is passed
        // in.
        CarDetailEntity value = (CarDetailEntity) item;
        // Indexes start at 1, not 0: id is position 1, userId 2 and mutationId 3, each passed
        // without a null check.
        statement.Y(1, value.id);
        statement.Y(2, value.userId);
        statement.Y(3, value.mutationId);
        // From vin at 4 to confirmedSteps at 32, each nullable field is checked first. A null vin
        // sends only index 4 to B0, while a non-null vin goes to y together with index 4.
        if (value.vin == null) {
            statement.B0(4);
        } else {
            statement.y(4, value.vin);
        }
        // vinDigit maps to the snake_case column vin_digit at position 5; internalNumber and
        // licensePlate follow the same pattern at 6 and 7.
        if (value.vinDigit == null) {
            statement.B0(5);
        } else {
            statement.y(5, value.vinDigit);
        }
        if (value.internalNumber == null) {
            statement.B0(6);
        } else {
            statement.y(6, value.internalNumber);
        }
        if (value.licensePlate == null) {
            statement.B0(7);
        } else {
            statement.y(7, value.licensePlate);
        }
        if (value.market == null) {
            statement.B0(8);
        } else {
            statement.y(8, value.market);
        }
        if (value.make == null) {
            statement.B0(9);
        } else {
            statement.y(9, value.make);
        }
        if (value.mainType == null) {
            statement.B0(10);
        } else {
            statement.y(10, value.mainType);
        }
        if (value.buildYear == null) {
            statement.B0(11);
        } else {
            statement.y(11, value.buildYear);
        }
        if (value.bodyType == null) {
            statement.B0(12);
        } else {
            statement.y(12, value.bodyType);
        }
        if (value.subType == null) {
            statement.B0(13);
        } else {
            statement.y(13, value.subType);
        }
        if (value.model == null) {
            statement.B0(14);
        } else {
            statement.y(14, value.model);
        }
        if (value.comments == null) {
            statement.B0(15);
        } else {
            statement.y(15, value.comments);
        }
        // The null check must come before intValue(), because unboxing a null Integer throws
        // NullPointerException; the same holds for kw, hp, cylinders and gear.
        if (value.canReadMileage == null) {
            statement.B0(16);
        } else {
            statement.Y(16, value.canReadMileage.intValue());
        }
        if (value.mileage == null) {
            statement.B0(17);
        } else {
            statement.y(17, value.mileage);
        }
        if (value.engineName == null) {
            statement.B0(18);
        } else {
            statement.y(18, value.engineName);
        }
        // cubicCapacity is the only float field, and w0 takes the value first and the index
        // second, the reverse of every other call here.
        if (value.cubicCapacity == null) {
            statement.B0(19);
        } else {
            statement.w0(value.cubicCapacity.floatValue(), 19);
        }
        if (value.kw == null) {
            statement.B0(20);
        } else {
            statement.Y(20, value.kw.intValue());
        }
        if (value.hp == null) {
            statement.B0(21);
        } else {
            statement.Y(21, value.hp.intValue());
        }
        if (value.fuelTypeTranslationKey == null) {
            statement.B0(22);
        } else {
            statement.y(22, value.fuelTypeTranslationKey);
        }
        if (value.fuelType == null) {
            statement.B0(23);
        } else {
            statement.y(23, value.fuelType);
        }
        if (value.cylinders == null) {
            statement.B0(24);
        } else {
            statement.Y(24, value.cylinders.intValue());
        }
        if (value.gear == null) {
            statement.B0(25);
        } else {
            statement.Y(25, value.gear.intValue());
        }
        if (value.gearBoxTranslationKey == null) {
            statement.B0(26);
        } else {
            statement.y(26, value.gearBoxTranslationKey);
        }
        if (value.driveType == null) {
            statement.B0(27);
        } else {
            statement.y(27, value.driveType);
        }
        if (value.gearBox == null) {
            statement.B0(28);
        } else {
            statement.y(28, value.gearBox);
        }
        if (value.countryOfOrigin == null) {
            statement.B0(29);
        } else {
            statement.y(29, value.countryOfOrigin);
        }
        if (value.bodyTypeTranslationKey == null) {
            statement.B0(30);
        } else {
            statement.y(30, value.bodyTypeTranslationKey);
        }
        if (value.driveTypeTranslationKey == null) {
            statement.B0(31);
        } else {
            statement.y(31, value.driveTypeTranslationKey);
        }
        // confirmedSteps takes the last placeholder, 32, so a column appended to the SQL would
        // take index 33 here.
        if (value.confirmedSteps == null) {
            statement.B0(32);
        } else {
            statement.y(32, value.confirmedSteps);
        }
    }
}

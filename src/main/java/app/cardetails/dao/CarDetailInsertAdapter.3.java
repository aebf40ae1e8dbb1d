/*
 * Binds every field of a CarDetailEntity to the INSERT OR REPLACE statement for car_details that
 * createQuery returns. Room's EntityInsertionAdapter builds its statement from that text and calls
 * bind once for each entity being inserted, so bind positions 1 to 32 must stay in the same order
 * as the column list. Null fields are passed to B0 with only their position, and present values go
 * to Y, y or w0 along with it.
 */
package app.cardetails.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity;

public final class CarDetailInsertAdapter extends EntityInsertionAdapter<CarDetailEntity> {
    public CarDetailInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, CarDetailEntity carDetailEntity) {
        // A local alias only: the entity's fields are read here and never changed.
        CarDetailEntity entity = carDetailEntity;
        // Positions 1 to 3 are id, userId and mutationId, the first three names in createQuery,
        // and they are bound with no null branch.
        supportSQLiteStatement.Y(1, entity.id);
        supportSQLiteStatement.Y(2, entity.userId);
        supportSQLiteStatement.Y(3, entity.mutationId);
        // Every later field follows one pattern: a null field sends just its position to B0, and
        // otherwise the value goes with its position; vin takes 4 because it is the fourth column
        // named in createQuery.
        if (entity.vin == null) {
            supportSQLiteStatement.B0(4);
        } else {
            supportSQLiteStatement.y(4, entity.vin);
        }
        if (entity.vinDigit == null) {
            supportSQLiteStatement.B0(5);
        } else {
            supportSQLiteStatement.y(5, entity.vinDigit);
        }
        if (entity.internalNumber == null) {
            supportSQLiteStatement.B0(6);
        } else {
            supportSQLiteStatement.y(6, entity.internalNumber);
        }
        if (entity.licensePlate == null) {
            supportSQLiteStatement.B0(7);
        } else {
            supportSQLiteStatement.y(7, entity.licensePlate);
        }
        if (entity.market == null) {
            supportSQLiteStatement.B0(8);
        } else {
            supportSQLiteStatement.y(8, entity.market);
        }
        if (entity.make == null) {
            supportSQLiteStatement.B0(9);
        } else {
            supportSQLiteStatement.y(9, entity.make);
        }
        if (entity.mainType == null) {
            supportSQLiteStatement.B0(10);
        } else {
            supportSQLiteStatement.y(10, entity.mainType);
        }
        if (entity.buildYear == null) {
            supportSQLiteStatement.B0(11);
        } else {
            supportSQLiteStatement.y(11, entity.buildYear);
        }
        if (entity.bodyType == null) {
            supportSQLiteStatement.B0(12);
        } else {
            supportSQLiteStatement.y(12, entity.bodyType);
        }
        if (entity.subType == null) {
            supportSQLiteStatement.B0(13);
        } else {
            supportSQLiteStatement.y(13, entity.subType);
        }
        if (entity.model == null) {
            supportSQLiteStatement.B0(14);
        } else {
            supportSQLiteStatement.y(14, entity.model);
        }
        if (entity.comments == null) {
            supportSQLiteStatement.B0(15);
        } else {
            supportSQLiteStatement.y(15, entity.comments);
        }
        // The boxed Integer is unwrapped with intValue only after the null test, which keeps a
        // null flag from throwing NullPointerException.
        if (entity.canReadMileage == null) {
            supportSQLiteStatement.B0(16);
        } else {
            supportSQLiteStatement.Y(16, entity.canReadMileage.intValue());
        }
        if (entity.mileage == null) {
            supportSQLiteStatement.B0(17);
        } else {
            supportSQLiteStatement.y(17, entity.mileage);
        }
        if (entity.engineName == null) {
            supportSQLiteStatement.B0(18);
        } else {
            supportSQLiteStatement.y(18, entity.engineName);
        }
        if (entity.cubicCapacity == null) {
            supportSQLiteStatement.B0(19);
        } else {
            // w0 is called with the value first and position 19 second, the reverse of the Y and y
            // calls around it, so keep that order when editing.
            supportSQLiteStatement.w0(entity.cubicCapacity.floatValue(), 19);
        }
        if (entity.kw == null) {
            supportSQLiteStatement.B0(20);
        } else {
            supportSQLiteStatement.Y(20, entity.kw.intValue());
        }
        if (entity.hp == null) {
            supportSQLiteStatement.B0(21);
        } else {
            supportSQLiteStatement.Y(21, entity.hp.intValue());
        }
        if (entity.fuelTypeTranslationKey == null) {
            supportSQLiteStatement.B0(22);
        } else {
            supportSQLiteStatement.y(22, entity.fuelTypeTranslationKey);
        }
        if (entity.fuelType == null) {
            supportSQLiteStatement.B0(23);
        } else {
            supportSQLiteStatement.y(23, entity.fuelType);
        }
        if (entity.cylinders == null) {
            supportSQLiteStatement.B0(24);
        } else {
            supportSQLiteStatement.Y(24, entity.cylinders.intValue());
        }
        if (entity.gear == null) {
            supportSQLiteStatement.B0(25);
        } else {
            supportSQLiteStatement.Y(25, entity.gear.intValue());
        }
        if (entity.gearBoxTranslationKey == null) {
            supportSQLiteStatement.B0(26);
        } else {
            supportSQLiteStatement.y(26, entity.gearBoxTranslationKey);
        }
        if (entity.driveType == null) {
            supportSQLiteStatement.B0(27);
        } else {
            supportSQLiteStatement.y(27, entity.driveType);
        }
        if (entity.gearBox == null) {
            supportSQLiteStatement.B0(28);
        } else {
            supportSQLiteStatement.y(28, entity.gearBox);
        }
        if (entity.countryOfOrigin == null) {
            supportSQLiteStatement.B0(29);
        } else {
            supportSQLiteStatement.y(29, entity.countryOfOrigin);
        }
        if (entity.bodyTypeTranslationKey == null) {
            supportSQLiteStatement.B0(30);
        } else {
            supportSQLiteStatement.y(30, entity.bodyTypeTranslationKey);
        }
        if (entity.driveTypeTranslationKey == null) {
            supportSQLiteStatement.B0(31);
        } else {
            supportSQLiteStatement.y(31, entity.driveTypeTranslationKey);
        }
        if (entity.confirmedSteps == null) {
            supportSQLiteStatement.B0(32);
        } else {
            // Position 32 is the last one, matching confirmedSteps as the final column and the
            // final placeholder.
            supportSQLiteStatement.y(32, entity.confirmedSteps);
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR REPLACE means that an insert colliding with an existing row on a unique or primary
        // key constraint removes that row and writes this one instead of failing. Adding a column
        // needs its name here, one more placeholder and one more bind position, all in the same
        // place in the order.
        return "INSERT OR REPLACE INTO `car_details` (`id`,`userId`,`mutationId`,`vin`,`vin_digit`,`internal_number`,`license_plate`,`market`,`make`,`mainType`,`buildYear`,`bodyType`,`subType`,`model`,`comments`,`canReadMileage`,`mileage`,`engineName`,`cubicCapacity`,`kw`,`hp`,`fuelTypeTranslationKey`,`fuelType`,`cylinders`,`gear`,`gearBoxTranslationKey`,`driveType`,`gearBox`,`countryOfOrigin`,`bodyTypeTranslationKey`,`driveTypeTranslationKey`,`confirmedSteps`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}

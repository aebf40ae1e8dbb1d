package app.cardetails.dao;

import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity;

/**
 * Binds one CarDetailEntity to the 32 placeholders of the INSERT OR REPLACE statement returned by
 * c(), so a row whose key already exists is replaced, not duplicated.
 */
public final class CarDetailInsertionAdapter extends w5.j_2 {
    public CarDetailInsertionAdapter(w5.v_2 database) {
        super(database);
    }

    @Override
    public final void e(c6.f_2 statement, Object value) {
        // The cast assumes only CarDetailEntity values reach this adapter; any other type fails
        // here with a ClassCastException.
        CarDetailEntity carDetailEntity = (CarDetailEntity) value;
        // Parameter indices are 1-based and must follow the column order in c() exactly; inserting
        // or removing a column means renumbering every bind after it.
        statement.Y(1, carDetailEntity.id);
        statement.Y(2, carDetailEntity.userId);
        // id, userId and mutationId are bound unconditionally, so these three fields must never be
        // null when an entity is written.
        statement.Y(3, carDetailEntity.mutationId);
        // Every nullable field binds SQL NULL through B0 rather than a value, so a null field is
        // stored as NULL and read back as null by the loaders.
        if (carDetailEntity.vin == null) {
            statement.B0(4);
        } else {
            statement.y(4, carDetailEntity.vin);
        }
        if (carDetailEntity.vinDigit == null) {
            statement.B0(5);
        } else {
            statement.y(5, carDetailEntity.vinDigit);
        }
        if (carDetailEntity.internalNumber == null) {
            statement.B0(6);
        } else {
            statement.y(6, carDetailEntity.internalNumber);
        }
        if (carDetailEntity.licensePlate == null) {
            statement.B0(7);
        } else {
            statement.y(7, carDetailEntity.licensePlate);
        }
        if (carDetailEntity.market == null) {
            statement.B0(8);
        } else {
            statement.y(8, carDetailEntity.market);
        }
        if (carDetailEntity.make == null) {
            statement.B0(9);
        } else {
            statement.y(9, carDetailEntity.make);
        }
        if (carDetailEntity.mainType == null) {
            statement.B0(10);
        } else {
            statement.y(10, carDetailEntity.mainType);
        }
        if (carDetailEntity.buildYear == null) {
            statement.B0(11);
        } else {
            statement.y(11, carDetailEntity.buildYear);
        }
        if (carDetailEntity.bodyType == null) {
            statement.B0(12);
        } else {
            statement.y(12, carDetailEntity.bodyType);
        }
        if (carDetailEntity.subType == null) {
            statement.B0(13);
        } else {
            statement.y(13, carDetailEntity.subType);
        }
        if (carDetailEntity.model == null) {
            statement.B0(14);
        } else {
            statement.y(14, carDetailEntity.model);
        }
        if (carDetailEntity.comments == null) {
            statement.B0(15);
        } else {
            statement.y(15, carDetailEntity.comments);
        }
        if (carDetailEntity.canReadMileage == null) {
            statement.B0(16);
        } else {
            // canReadMileage is stored as an integer column and read back with getInt, so it
            // round-trips as an Integer rather than a boolean.
            statement.Y(16, carDetailEntity.canReadMileage.intValue());
        }
        if (carDetailEntity.mileage == null) {
            statement.B0(17);
        } else {
            statement.y(17, carDetailEntity.mileage);
        }
        if (carDetailEntity.engineName == null) {
            statement.B0(18);
        } else {
            statement.y(18, carDetailEntity.engineName);
        }
        if (carDetailEntity.cubicCapacity == null) {
            statement.B0(19);
        } else {
            // Unlike the other binders, w0 takes the value first and the index second.
            statement.w0(carDetailEntity.cubicCapacity.floatValue(), 19);
        }
        if (carDetailEntity.kw == null) {
            statement.B0(20);
        } else {
            statement.Y(20, carDetailEntity.kw.intValue());
        }
        if (carDetailEntity.hp == null) {
            statement.B0(21);
        } else {
            statement.Y(21, carDetailEntity.hp.intValue());
        }
        if (carDetailEntity.fuelTypeTranslationKey == null) {
            statement.B0(22);
        } else {
            statement.y(22, carDetailEntity.fuelTypeTranslationKey);
        }
        if (carDetailEntity.fuelType == null) {
            statement.B0(23);
        } else {
            statement.y(23, carDetailEntity.fuelType);
        }
        if (carDetailEntity.cylinders == null) {
            statement.B0(24);
        } else {
            statement.Y(24, carDetailEntity.cylinders.intValue());
        }
        if (carDetailEntity.gear == null) {
            statement.B0(25);
        } else {
            statement.Y(25, carDetailEntity.gear.intValue());
        }
        if (carDetailEntity.gearBoxTranslationKey == null) {
            statement.B0(26);
        } else {
            statement.y(26, carDetailEntity.gearBoxTranslationKey);
        }
        if (carDetailEntity.driveType == null) {
            statement.B0(27);
        } else {
            statement.y(27, carDetailEntity.driveType);
        }
        if (carDetailEntity.gearbox == null) {
            // Field gearbox binds to column gearBox at index 28; the loaders read the same column
            // by the name "gearBox".
            statement.B0(28);
        } else {
            statement.y(28, carDetailEntity.gearbox);
        }
        if (carDetailEntity.countryOfOrigin == null) {
            statement.B0(29);
        } else {
            statement.y(29, carDetailEntity.countryOfOrigin);
        }
        if (carDetailEntity.bodyTypeTranslationKey == null) {
            statement.B0(30);
        } else {
            statement.y(30, carDetailEntity.bodyTypeTranslationKey);
        }
        if (carDetailEntity.driveTypeTranslationKey == null) {
            statement.B0(31);
        } else {
            statement.y(31, carDetailEntity.driveTypeTranslationKey);
        }
        if (carDetailEntity.confirmedSteps == null) {
            statement.B0(32);
        } else {
            statement.y(32, carDetailEntity.confirmedSteps);
        }
    }

    /**
     * The column list and the 32 placeholders must stay in step with the bind indices in e().
     */
    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `car_details` (`id`,`userId`,`mutationId`,`vin`,`vin_digit`,`internal_number`,`license_plate`,`market`,`make`,`mainType`,`buildYear`,`bodyType`,`subType`,`model`,`comments`,`canReadMileage`,`mileage`,`engineName`,`cubicCapacity`,`kw`,`hp`,`fuelTypeTranslationKey`,`fuelType`,`cylinders`,`gear`,`gearBoxTranslationKey`,`driveType`,`gearBox`,`countryOfOrigin`,`bodyTypeTranslationKey`,`driveTypeTranslationKey`,`confirmedSteps`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}

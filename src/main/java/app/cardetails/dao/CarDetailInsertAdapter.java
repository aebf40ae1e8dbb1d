package app.cardetails.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity;

/**
 * Writes one CarDetailEntity row into car_details; a row whose id already exists is replaced
 * rather than rejected.
 */
public final class CarDetailInsertAdapter extends EntityInsertionAdapter<CarDetailEntity> {
  public CarDetailInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    // The column list and the bind indexes in bind() must stay in step: column N here takes
    // placeholder N, so inserting a column means renumbering every bind after it.
    return "INSERT OR REPLACE INTO `car_details` (`id`,`userId`,`mutationId`,`vin`,`vin_digit`,`internal_number`,`license_plate`,`market`,`make`,`mainType`,`buildYear`,`bodyType`,`subType`,`model`,`comments`,`canReadMileage`,`mileage`,`engineName`,`cubicCapacity`,`kw`,`hp`,`fuelTypeTranslationKey`,`fuelType`,`cylinders`,`gear`,`gearBoxTranslationKey`,`driveType`,`gearBox`,`countryOfOrigin`,`bodyTypeTranslationKey`,`driveTypeTranslationKey`,`confirmedSteps`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, CarDetailEntity entity) {
    // id, userId and mutationId are bound unconditionally, so these three fields can never be
    // stored as NULL.
    stmt.bindLong(1, (long) entity.id);
    stmt.bindLong(2, entity.userId);
    stmt.bindLong(3, entity.mutationId);
    if (entity.vin == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, entity.vin);
    }
    if (entity.vinDigit == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, entity.vinDigit);
    }
    if (entity.internalNumber == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, entity.internalNumber);
    }
    if (entity.licensePlate == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, entity.licensePlate);
    }
    if (entity.market == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, entity.market);
    }
    if (entity.make == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, entity.make);
    }
    if (entity.mainType == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, entity.mainType);
    }
    if (entity.buildYear == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, entity.buildYear);
    }
    if (entity.bodyType == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, entity.bodyType);
    }
    if (entity.subType == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, entity.subType);
    }
    if (entity.model == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, entity.model);
    }
    if (entity.comments == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, entity.comments);
    }
    // canReadMileage is stored as an integer, not a string, and is read back with getInt.
    if (entity.canReadMileage == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindLong(16, entity.canReadMileage);
    }
    if (entity.mileage == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, entity.mileage);
    }
    if (entity.engineName == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, entity.engineName);
    }
    // cubicCapacity is bound as a double but read back with getFloat, so values beyond float
    // precision come back rounded.
    if (entity.cubicCapacity == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindDouble(19, entity.cubicCapacity);
    }
    if (entity.kw == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindLong(20, entity.kw);
    }
    if (entity.hp == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindLong(21, entity.hp);
    }
    if (entity.fuelTypeTranslationKey == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindString(22, entity.fuelTypeTranslationKey);
    }
    if (entity.fuelType == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindString(23, entity.fuelType);
    }
    if (entity.cylinders == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindLong(24, entity.cylinders);
    }
    if (entity.gear == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindLong(25, entity.gear);
    }
    if (entity.gearBoxTranslationKey == null) {
      stmt.bindNull(26);
    } else {
      stmt.bindString(26, entity.gearBoxTranslationKey);
    }
    if (entity.driveType == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindString(27, entity.driveType);
    }
    // The entity field is gearbox while the column is gearBox; position 28 is what links them.
    if (entity.gearbox == null) {
      stmt.bindNull(28);
    } else {
      stmt.bindString(28, entity.gearbox);
    }
    if (entity.countryOfOrigin == null) {
      stmt.bindNull(29);
    } else {
      stmt.bindString(29, entity.countryOfOrigin);
    }
    if (entity.bodyTypeTranslationKey == null) {
      stmt.bindNull(30);
    } else {
      stmt.bindString(30, entity.bodyTypeTranslationKey);
    }
    if (entity.driveTypeTranslationKey == null) {
      stmt.bindNull(31);
    } else {
      stmt.bindString(31, entity.driveTypeTranslationKey);
    }
    // confirmedSteps is the last placeholder; a 33rd column would need a 33rd "?" in the query.
    if (entity.confirmedSteps == null) {
      stmt.bindNull(32);
    } else {
      stmt.bindString(32, entity.confirmedSteps);
    }
  }
}

/*
 * Writes a CarDetailEntity into the car_details table for Room. createQuery supplies one INSERT OR
 * REPLACE statement naming 32 columns with 32 placeholders, and bind fills placeholder n with the
 * entity value for the n-th listed column, so the column list and the bind calls must change
 * together. Because of OR REPLACE, inserting an entity whose key already exists overwrites the
 * stored row instead of failing.
 */
package app.cardetails.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity;

/**
 * Room's EntityInsertionAdapter compiles the statement from createQuery and calls bind for each
 * entity handed to its insert methods.
 */
public final class CarDetailInsertAdapter extends EntityInsertionAdapter<CarDetailEntity> {
  public CarDetailInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    // The column order here fixes the 1-based indices used in bind; for example `confirmedSteps`
    // is listed last and so is bound at index 32.
    return "INSERT OR REPLACE INTO `car_details` (`id`,`userId`,`mutationId`,`vin`,`vin_digit`,`internal_number`,`license_plate`,`market`,`make`,`mainType`,`buildYear`,`bodyType`,`subType`,`model`,`comments`,`canReadMileage`,`mileage`,`engineName`,`cubicCapacity`,`kw`,`hp`,`fuelTypeTranslationKey`,`fuelType`,`cylinders`,`gear`,`gearBoxTranslationKey`,`driveType`,`gearBox`,`countryOfOrigin`,`bodyTypeTranslationKey`,`driveTypeTranslationKey`,`confirmedSteps`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, CarDetailEntity entity) {
    stmt.bindLong(1, (long) entity.getId());
    stmt.bindLong(2, entity.getUserId());
    stmt.bindLong(3, entity.getMutationId());
    if (entity.getVin() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, entity.getVin());
    }
    if (entity.getVinDigit() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, entity.getVinDigit());
    }
    if (entity.getInternalNumber() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, entity.getInternalNumber());
    }
    // The getter keeps its name as spelled on the entity; it feeds the `license_plate` column at
    // index 7.
    if (entity.getLicensePLate() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, entity.getLicensePLate());
    }
    if (entity.getMarket() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, entity.getMarket());
    }
    if (entity.getMake() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, entity.getMake());
    }
    if (entity.getMainType() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, entity.getMainType());
    }
    if (entity.getBuildYear() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, entity.getBuildYear());
    }
    if (entity.getBodyType() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, entity.getBodyType());
    }
    if (entity.getSubType() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, entity.getSubType());
    }
    if (entity.getModel() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, entity.getModel());
    }
    if (entity.getComments() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, entity.getComments());
    }
    // canReadMileage is written as an integer, and the query callables read it back with getInt
    // into an Integer.
    if (entity.getCanReadMileage() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindLong(16, entity.getCanReadMileage());
    }
    if (entity.getMileage() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, entity.getMileage());
    }
    if (entity.getEngineName() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, entity.getEngineName());
    }
    // Cubic capacity goes in through bindDouble as a REAL; the query callables read it back with
    // getFloat, so it returns as a Float.
    if (entity.getCubicCapacity() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindDouble(19, entity.getCubicCapacity());
    }
    if (entity.getKw() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindLong(20, entity.getKw());
    }
    if (entity.getHp() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindLong(21, entity.getHp());
    }
    if (entity.getFuelTypeTranslationKey() == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindString(22, entity.getFuelTypeTranslationKey());
    }
    if (entity.getFuelType() == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindString(23, entity.getFuelType());
    }
    if (entity.getCylinders() == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindLong(24, entity.getCylinders());
    }
    if (entity.getGear() == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindLong(25, entity.getGear());
    }
    // Indices 26 and 28 are different columns: 26 takes the gearbox translation key and 28 takes
    // getGearbox for `gearBox`, matching the order in createQuery.
    if (entity.getGearBoxTranslationKey() == null) {
      stmt.bindNull(26);
    } else {
      stmt.bindString(26, entity.getGearBoxTranslationKey());
    }
    if (entity.getDriveType() == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindString(27, entity.getDriveType());
    }
    if (entity.getGearbox() == null) {
      stmt.bindNull(28);
    } else {
      stmt.bindString(28, entity.getGearbox());
    }
    if (entity.getCountryOfOrigin() == null) {
      stmt.bindNull(29);
    } else {
      stmt.bindString(29, entity.getCountryOfOrigin());
    }
    if (entity.getBodyTypeTranslationKey() == null) {
      stmt.bindNull(30);
    } else {
      stmt.bindString(30, entity.getBodyTypeTranslationKey());
    }
    if (entity.getDriveTypeTranslationKey() == null) {
      stmt.bindNull(31);
    } else {
      stmt.bindString(31, entity.getDriveTypeTranslationKey());
    }
    // Last of the 32 placeholders; a new column would be appended to createQuery and bound at
    // index 33.
    if (entity.getConfirmedSteps() == null) {
      stmt.bindNull(32);
    } else {
      stmt.bindString(32, entity.getConfirmedSteps());
    }
  }
}

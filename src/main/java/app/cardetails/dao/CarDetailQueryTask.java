/*
 * Executes a bound car_details query and maps the first row to a CarDetailEntity, returning null
 * when nothing matches. The constructor takes the DAO, whose database field is the connection, and
 * a RoomSQLiteQuery the caller has already bound. call opens a cursor, resolves the 32 column
 * indices by name, copies one row and then closes the cursor and releases the query in the same
 * finally block. Because the release happens inside call, each instance supports a single
 * execution.
 */
package app.cardetails.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity;

import java.util.concurrent.Callable;

/**
 * After call returns or throws, its statement has gone back to Room's pool, so call must not be
 * run again on the same instance.
 */
public final class CarDetailQueryTask implements Callable<CarDetailEntity> {
  /**
   * Must be fully bound before call runs; call never binds parameters itself.
   */
  public final RoomSQLiteQuery statement;

  /**
   * Supplies only its database field, the connection the cursor is opened on.
   */
  public final CarDetailsDao dao;

  public CarDetailQueryTask(CarDetailsDao dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public CarDetailEntity call() throws Exception {
    // Passing false makes DBUtil.query hand back the database cursor without copying it, so rows
    // are read from the open cursor, which stays open until the finally block.
    final Cursor cursorDao = DBUtil.query(dao.database, statement, false);
    try {
      // Looking up every index by name before moving the cursor means a schema lacking any listed
      // column fails with IllegalArgumentException before a row is touched; the finally block
      // still closes the cursor and releases the query.
      final int indexId = CursorUtil.getColumnIndexOrThrow(cursorDao, "id");
      final int indexUserId = CursorUtil.getColumnIndexOrThrow(cursorDao, "userId");
      final int indexMutationId = CursorUtil.getColumnIndexOrThrow(cursorDao, "mutationId");
      final int indexVin = CursorUtil.getColumnIndexOrThrow(cursorDao, "vin");
      final int indexVinDigit = CursorUtil.getColumnIndexOrThrow(cursorDao, "vin_digit");
      final int indexInternalNumber = CursorUtil.getColumnIndexOrThrow(cursorDao, "internal_number");
      final int indexLicensePlate = CursorUtil.getColumnIndexOrThrow(cursorDao, "license_plate");
      final int indexMarket = CursorUtil.getColumnIndexOrThrow(cursorDao, "market");
      final int indexMake = CursorUtil.getColumnIndexOrThrow(cursorDao, "make");
      final int indexMainType = CursorUtil.getColumnIndexOrThrow(cursorDao, "mainType");
      final int indexBuildYear = CursorUtil.getColumnIndexOrThrow(cursorDao, "buildYear");
      final int indexBodyType = CursorUtil.getColumnIndexOrThrow(cursorDao, "bodyType");
      final int indexSubType = CursorUtil.getColumnIndexOrThrow(cursorDao, "subType");
      final int indexModel = CursorUtil.getColumnIndexOrThrow(cursorDao, "model");
      final int indexComments = CursorUtil.getColumnIndexOrThrow(cursorDao, "comments");
      final int indexCanReadMileage = CursorUtil.getColumnIndexOrThrow(cursorDao, "canReadMileage");
      final int indexMileage = CursorUtil.getColumnIndexOrThrow(cursorDao, "mileage");
      final int indexEngineName = CursorUtil.getColumnIndexOrThrow(cursorDao, "engineName");
      final int indexCubicCapacity = CursorUtil.getColumnIndexOrThrow(cursorDao, "cubicCapacity");
      final int indexKw = CursorUtil.getColumnIndexOrThrow(cursorDao, "kw");
      final int indexHp = CursorUtil.getColumnIndexOrThrow(cursorDao, "hp");
      final int indexFuelTypeTranslationKey = CursorUtil.getColumnIndexOrThrow(cursorDao, "fuelTypeTranslationKey");
      final int indexFuelType = CursorUtil.getColumnIndexOrThrow(cursorDao, "fuelType");
      final int indexCylinders = CursorUtil.getColumnIndexOrThrow(cursorDao, "cylinders");
      final int indexGear = CursorUtil.getColumnIndexOrThrow(cursorDao, "gear");
      final int indexGearBoxTranslationKey = CursorUtil.getColumnIndexOrThrow(cursorDao, "gearBoxTranslationKey");
      final int indexDriveType = CursorUtil.getColumnIndexOrThrow(cursorDao, "driveType");
      // The `gearBox` column maps into the local passed 28th, kept apart from
      // `gearBoxTranslationKey` resolved two lines earlier.
      final int indexGearbox = CursorUtil.getColumnIndexOrThrow(cursorDao, "gearBox");
      final int indexCountryOfOrigin = CursorUtil.getColumnIndexOrThrow(cursorDao, "countryOfOrigin");
      final int indexBodyTypeTranslationKey = CursorUtil.getColumnIndexOrThrow(cursorDao, "bodyTypeTranslationKey");
      final int indexDriveTypeTranslationKey = CursorUtil.getColumnIndexOrThrow(cursorDao, "driveTypeTranslationKey");
      final int indexConfirmedSteps = CursorUtil.getColumnIndexOrThrow(cursorDao, "confirmedSteps");
      final CarDetailEntity result;
      // moveToFirst is false on an empty result, which gives null; with several matching rows only
      // the first becomes an entity.
      if (cursorDao.moveToFirst()) {
        final int _tmpId;
        // The three leading columns are taken as primitives with no NULL test: id as int, userId
        // and mutationId as long.
        _tmpId = cursorDao.getInt(indexId);
        final long _tmpUserId;
        _tmpUserId = cursorDao.getLong(indexUserId);
        final long _tmpMutationId;
        _tmpMutationId = cursorDao.getLong(indexMutationId);
        final String _tmpVin;
        // Each remaining column is checked with isNull so a NULL reaches the entity as null;
        // reading it straight through getInt or getFloat would put a primitive value into the
        // Integer or Float instead.
        if (cursorDao.isNull(indexVin)) {
          _tmpVin = null;
        } else {
          _tmpVin = cursorDao.getString(indexVin);
        }
        final String _tmpVinDigit;
        if (cursorDao.isNull(indexVinDigit)) {
          _tmpVinDigit = null;
        } else {
          _tmpVinDigit = cursorDao.getString(indexVinDigit);
        }
        final String _tmpInternalNumber;
        if (cursorDao.isNull(indexInternalNumber)) {
          _tmpInternalNumber = null;
        } else {
          _tmpInternalNumber = cursorDao.getString(indexInternalNumber);
        }
        final String _tmpLicensePlate;
        if (cursorDao.isNull(indexLicensePlate)) {
          _tmpLicensePlate = null;
        } else {
          _tmpLicensePlate = cursorDao.getString(indexLicensePlate);
        }
        final String _tmpMarket;
        if (cursorDao.isNull(indexMarket)) {
          _tmpMarket = null;
        } else {
          _tmpMarket = cursorDao.getString(indexMarket);
        }
        final String _tmpMake;
        if (cursorDao.isNull(indexMake)) {
          _tmpMake = null;
        } else {
          _tmpMake = cursorDao.getString(indexMake);
        }
        final String _tmpMainType;
        if (cursorDao.isNull(indexMainType)) {
          _tmpMainType = null;
        } else {
          _tmpMainType = cursorDao.getString(indexMainType);
        }
        final String _tmpBuildYear;
        if (cursorDao.isNull(indexBuildYear)) {
          _tmpBuildYear = null;
        } else {
          _tmpBuildYear = cursorDao.getString(indexBuildYear);
        }
        final String _tmpBodyType;
        if (cursorDao.isNull(indexBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = cursorDao.getString(indexBodyType);
        }
        final String _tmpSubType;
        if (cursorDao.isNull(indexSubType)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = cursorDao.getString(indexSubType);
        }
        final String _tmpModel;
        if (cursorDao.isNull(indexModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = cursorDao.getString(indexModel);
        }
        final String _tmpComments;
        if (cursorDao.isNull(indexComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = cursorDao.getString(indexComments);
        }
        final Integer _tmpCanReadMileage;
        // Read as Integer, matching the bindLong used when inserting, so a missing value stays
        // distinguishable from 0.
        if (cursorDao.isNull(indexCanReadMileage)) {
          _tmpCanReadMileage = null;
        } else {
          _tmpCanReadMileage = cursorDao.getInt(indexCanReadMileage);
        }
        final String _tmpMileage;
        if (cursorDao.isNull(indexMileage)) {
          _tmpMileage = null;
        } else {
          _tmpMileage = cursorDao.getString(indexMileage);
        }
        final String _tmpEngineName;
        if (cursorDao.isNull(indexEngineName)) {
          _tmpEngineName = null;
        } else {
          _tmpEngineName = cursorDao.getString(indexEngineName);
        }
        final Float _tmpCubicCapacity;
        // Written as REAL through bindDouble on insert, this column is narrowed to float here, so
        // only float precision survives a round trip.
        if (cursorDao.isNull(indexCubicCapacity)) {
          _tmpCubicCapacity = null;
        } else {
          _tmpCubicCapacity = cursorDao.getFloat(indexCubicCapacity);
        }
        final Integer _tmpKw;
        if (cursorDao.isNull(indexKw)) {
          _tmpKw = null;
        } else {
          _tmpKw = cursorDao.getInt(indexKw);
        }
        final Integer _tmpHp;
        if (cursorDao.isNull(indexHp)) {
          _tmpHp = null;
        } else {
          _tmpHp = cursorDao.getInt(indexHp);
        }
        final String _tmpFuelTypeTranslationKey;
        if (cursorDao.isNull(indexFuelTypeTranslationKey)) {
          _tmpFuelTypeTranslationKey = null;
        } else {
          _tmpFuelTypeTranslationKey = cursorDao.getString(indexFuelTypeTranslationKey);
        }
        final String _tmpFuelType;
        if (cursorDao.isNull(indexFuelType)) {
          _tmpFuelType = null;
        } else {
          _tmpFuelType = cursorDao.getString(indexFuelType);
        }
        final Integer _tmpCylinders;
        if (cursorDao.isNull(indexCylinders)) {
          _tmpCylinders = null;
        } else {
          _tmpCylinders = cursorDao.getInt(indexCylinders);
        }
        final Integer _tmpGear;
        if (cursorDao.isNull(indexGear)) {
          _tmpGear = null;
        } else {
          _tmpGear = cursorDao.getInt(indexGear);
        }
        final String _tmpGearBoxTranslationKey;
        if (cursorDao.isNull(indexGearBoxTranslationKey)) {
          _tmpGearBoxTranslationKey = null;
        } else {
          _tmpGearBoxTranslationKey = cursorDao.getString(indexGearBoxTranslationKey);
        }
        final String _tmpDriveType;
        if (cursorDao.isNull(indexDriveType)) {
          _tmpDriveType = null;
        } else {
          _tmpDriveType = cursorDao.getString(indexDriveType);
        }
        final String _tmpGearbox;
        if (cursorDao.isNull(indexGearbox)) {
          _tmpGearbox = null;
        } else {
          _tmpGearbox = cursorDao.getString(indexGearbox);
        }
        final String _tmpCountryOfOrigin;
        if (cursorDao.isNull(indexCountryOfOrigin)) {
          _tmpCountryOfOrigin = null;
        } else {
          _tmpCountryOfOrigin = cursorDao.getString(indexCountryOfOrigin);
        }
        final String _tmpBodyTypeTranslationKey;
        if (cursorDao.isNull(indexBodyTypeTranslationKey)) {
          _tmpBodyTypeTranslationKey = null;
        } else {
          _tmpBodyTypeTranslationKey = cursorDao.getString(indexBodyTypeTranslationKey);
        }
        final String _tmpDriveTypeTranslationKey;
        if (cursorDao.isNull(indexDriveTypeTranslationKey)) {
          _tmpDriveTypeTranslationKey = null;
        } else {
          _tmpDriveTypeTranslationKey = cursorDao.getString(indexDriveTypeTranslationKey);
        }
        final String _tmpConfirmedSteps;
        if (cursorDao.isNull(indexConfirmedSteps)) {
          _tmpConfirmedSteps = null;
        } else {
          _tmpConfirmedSteps = cursorDao.getString(indexConfirmedSteps);
        }
        // The 32 arguments must stay in the constructor's parameter order, which matches the
        // insert column order; since many neighbours are Strings, a swap would compile and store
        // values in the wrong fields.
        result = new CarDetailEntity(_tmpId,_tmpUserId,_tmpMutationId,_tmpVin,_tmpVinDigit,_tmpInternalNumber,_tmpLicensePlate,_tmpMarket,_tmpMake,_tmpMainType,_tmpBuildYear,_tmpBodyType,_tmpSubType,_tmpModel,_tmpComments,_tmpCanReadMileage,_tmpMileage,_tmpEngineName,_tmpCubicCapacity,_tmpKw,_tmpHp,_tmpFuelTypeTranslationKey,_tmpFuelType,_tmpCylinders,_tmpGear,_tmpGearBoxTranslationKey,_tmpDriveType,_tmpGearbox,_tmpCountryOfOrigin,_tmpBodyTypeTranslationKey,_tmpDriveTypeTranslationKey,_tmpConfirmedSteps);
      } else {
        result = null;
      }
      return result;
    } finally {
      // Closing and then releasing runs on every exit, including exceptions from the column
      // lookups, so the statement is back in Room's pool when call finishes.
      cursorDao.close();
      statement.release();
    }
  }
}

/*
 * Reads at most one car_details row for a query prepared elsewhere and turns it into a
 * CarDetailEntity, or returns null when the query yields no row. call() runs the statement against
 * the DAO's database and resolves each column's position by name. It then reads the first row,
 * applying an isNull check to every column except the first three. The cursor is closed on every
 * exit from call(), and call() itself never calls G() on the statement.
 */
package app.cardetails.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity;

import java.util.concurrent.Callable;

/**
 * Implements Callable so the read can be passed around as a task and run whenever the caller
 * chooses; each call() performs a fresh query.
 */
public final class CarDetailLoader implements Callable<CarDetailEntity> {
    /**
     * Only its database field is used, as the first argument of the query call.
     */
    public final CarDetailDaoImpl dao;
    /**
     * Nothing in this class binds arguments on the statement, so any placeholder values must be
     * set before call() runs.
     */
    public final w5.d0_2 statement;

    public CarDetailLoader(CarDetailDaoImpl carDetailDaoImpl, w5.d0_2 query) {
        dao = carDetailDaoImpl;
        statement = query;
    }

    @Override
    public final CarDetailEntity call() throws Exception {
        CarDetailEntity carDetailEntity;
        CarDetailLoader carDetailLoader = this;
        // The cursor is opened before the try block, so if opening fails there is nothing to close
        // and the exception passes straight to the caller.
        Cursor _cursor = z5.b_2.b(carDetailLoader.dao.database, carDetailLoader.statement, false);
        try {
            // Every column position is resolved once before any row is read, and the returned ints
            // are the indexes used by the getters below. Each name must match the table's
            // spelling, including the snake_case vin_digit, internal_number and license_plate.
            int _cursorIndexOfId = z5.a_2.b(_cursor, "id");
            int _cursorIndexOfUserId = z5.a_2.b(_cursor, "userId");
            int _cursorIndexOfMutationId = z5.a_2.b(_cursor, "mutationId");
            int _cursorIndexOfVin = z5.a_2.b(_cursor, "vin");
            int _cursorIndexOfVinDigit = z5.a_2.b(_cursor, "vin_digit");
            int _cursorIndexOfInternalNumber = z5.a_2.b(_cursor, "internal_number");
            int _cursorIndexOfLicensePlate = z5.a_2.b(_cursor, "license_plate");
            int _cursorIndexOfMarket = z5.a_2.b(_cursor, "market");
            int _cursorIndexOfMake = z5.a_2.b(_cursor, "make");
            int _cursorIndexOfMainType = z5.a_2.b(_cursor, "mainType");
            int _cursorIndexOfBuildYear = z5.a_2.b(_cursor, "buildYear");
            int _cursorIndexOfBodyType = z5.a_2.b(_cursor, "bodyType");
            int _cursorIndexOfSubType = z5.a_2.b(_cursor, "subType");
            int _cursorIndexOfModel = z5.a_2.b(_cursor, "model");
            int _cursorIndexOfComments = z5.a_2.b(_cursor, "comments");
            int _cursorIndexOfCanReadMileage = z5.a_2.b(_cursor, "canReadMileage");
            int _cursorIndexOfMileage = z5.a_2.b(_cursor, "mileage");
            int _cursorIndexOfEngineName = z5.a_2.b(_cursor, "engineName");
            int _cursorIndexOfCubicCapacity = z5.a_2.b(_cursor, "cubicCapacity");
            int _cursorIndexOfKw = z5.a_2.b(_cursor, "kw");
            int _cursorIndexOfHp = z5.a_2.b(_cursor, "hp");
            int _cursorIndexOfFuelTypeTranslationKey = z5.a_2.b(_cursor, "fuelTypeTranslationKey");
            int _cursorIndexOfFuelType = z5.a_2.b(_cursor, "fuelType");
            int _cursorIndexOfCylinders = z5.a_2.b(_cursor, "cylinders");
            int _cursorIndexOfGear = z5.a_2.b(_cursor, "gear");
            int _cursorIndexOfGearBoxTranslationKey = z5.a_2.b(_cursor, "gearBoxTranslationKey");
            int _cursorIndexOfDriveType = z5.a_2.b(_cursor, "driveType");
            // Looked up as gearBox, the spelling the insertion adapter writes, even though the
            // local variable and entity getter say Gearbox.
            int _cursorIndexOfGearbox = z5.a_2.b(_cursor, "gearBox");
            int _cursorIndexOfCountryOfOrigin = z5.a_2.b(_cursor, "countryOfOrigin");
            int _cursorIndexOfBodyTypeTranslationKey = z5.a_2.b(_cursor, "bodyTypeTranslationKey");
            int _cursorIndexOfDriveTypeTranslationKey = z5.a_2.b(_cursor, "driveTypeTranslationKey");
            int _cursorIndexOfConfirmedSteps = z5.a_2.b(_cursor, "confirmedSteps");
            String str;
            // moveToFirst() is false for an empty result, which yields null. When several rows
            // match, only the first is mapped and the rest are ignored.
            if (_cursor.moveToFirst()) {
                // id, userId and mutationId are read without an isNull check, unlike every other
                // column. id is read as an int here, although the adapter binds it with bindLong.
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                long _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
                String _tmpVin = _cursor.isNull(_cursorIndexOfVin) ? null : _cursor.getString(_cursorIndexOfVin);
                String _tmpVinDigit = _cursor.isNull(_cursorIndexOfVinDigit) ? null : _cursor.getString(_cursorIndexOfVinDigit);
                String _tmpInternalNumber = _cursor.isNull(_cursorIndexOfInternalNumber) ? null : _cursor.getString(_cursorIndexOfInternalNumber);
                String _tmpLicensePlate = _cursor.isNull(_cursorIndexOfLicensePlate) ? null : _cursor.getString(_cursorIndexOfLicensePlate);
                String _tmpMarket = _cursor.isNull(_cursorIndexOfMarket) ? null : _cursor.getString(_cursorIndexOfMarket);
                String _tmpMake = _cursor.isNull(_cursorIndexOfMake) ? null : _cursor.getString(_cursorIndexOfMake);
                String _tmpMainType = _cursor.isNull(_cursorIndexOfMainType) ? null : _cursor.getString(_cursorIndexOfMainType);
                String _tmpBuildYear = _cursor.isNull(_cursorIndexOfBuildYear) ? null : _cursor.getString(_cursorIndexOfBuildYear);
                String _tmpBodyType = _cursor.isNull(_cursorIndexOfBodyType) ? null : _cursor.getString(_cursorIndexOfBodyType);
                String _tmpSubType = _cursor.isNull(_cursorIndexOfSubType) ? null : _cursor.getString(_cursorIndexOfSubType);
                String _tmpModel = _cursor.isNull(_cursorIndexOfModel) ? null : _cursor.getString(_cursorIndexOfModel);
                String _tmpComments = _cursor.isNull(_cursorIndexOfComments) ? null : _cursor.getString(_cursorIndexOfComments);
                // Numeric columns are boxed only after the isNull check, because a primitive
                // getter cannot return null; a NULL kw becomes null, and a stored 110 becomes
                // Integer 110.
                Integer _tmpCanReadMileage = _cursor.isNull(_cursorIndexOfCanReadMileage) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCanReadMileage));
                String _tmpMileage = _cursor.isNull(_cursorIndexOfMileage) ? null : _cursor.getString(_cursorIndexOfMileage);
                String _tmpEngineName = _cursor.isNull(_cursorIndexOfEngineName) ? null : _cursor.getString(_cursorIndexOfEngineName);
                // getFloat narrows the stored double, so a capacity the adapter wrote as
                // 1.600000023841858 comes back as 1.6f.
                Float _tmpCubicCapacity = _cursor.isNull(_cursorIndexOfCubicCapacity) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfCubicCapacity));
                Integer _tmpKw = _cursor.isNull(_cursorIndexOfKw) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfKw));
                Integer _tmpHp = _cursor.isNull(_cursorIndexOfHp) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHp));
                String _tmpFuelTypeTranslationKey = _cursor.isNull(_cursorIndexOfFuelTypeTranslationKey) ? null : _cursor.getString(_cursorIndexOfFuelTypeTranslationKey);
                String _tmpFuelType = _cursor.isNull(_cursorIndexOfFuelType) ? null : _cursor.getString(_cursorIndexOfFuelType);
                Integer _tmpCylinders = _cursor.isNull(_cursorIndexOfCylinders) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCylinders));
                Integer _tmpGear = _cursor.isNull(_cursorIndexOfGear) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfGear));
                String _tmpGearBoxTranslationKey = _cursor.isNull(_cursorIndexOfGearBoxTranslationKey) ? null : _cursor.getString(_cursorIndexOfGearBoxTranslationKey);
                String _tmpDriveType = _cursor.isNull(_cursorIndexOfDriveType) ? null : _cursor.getString(_cursorIndexOfDriveType);
                String _tmpGearbox = _cursor.isNull(_cursorIndexOfGearbox) ? null : _cursor.getString(_cursorIndexOfGearbox);
                String _tmpCountryOfOrigin = _cursor.isNull(_cursorIndexOfCountryOfOrigin) ? null : _cursor.getString(_cursorIndexOfCountryOfOrigin);
                String _tmpBodyTypeTranslationKey = _cursor.isNull(_cursorIndexOfBodyTypeTranslationKey) ? null : _cursor.getString(_cursorIndexOfBodyTypeTranslationKey);
                String _tmpDriveTypeTranslationKey = _cursor.isNull(_cursorIndexOfDriveTypeTranslationKey) ? null : _cursor.getString(_cursorIndexOfDriveTypeTranslationKey);
                if (_cursor.isNull(_cursorIndexOfConfirmedSteps)) {
                    str = null;
                } else {
                    str = _cursor.getString(_cursorIndexOfConfirmedSteps);
                }
                // Arguments are positional and must follow the CarDetailEntity constructor's
                // parameter order; swapping two String columns would still compile but put values
                // in the wrong fields.
                carDetailEntity = new CarDetailEntity(_tmpId, _tmpUserId, _tmpMutationId, _tmpVin, _tmpVinDigit, _tmpInternalNumber, _tmpLicensePlate, _tmpMarket, _tmpMake, _tmpMainType, _tmpBuildYear, _tmpBodyType, _tmpSubType, _tmpModel, _tmpComments, _tmpCanReadMileage, _tmpMileage, _tmpEngineName, _tmpCubicCapacity, _tmpKw, _tmpHp, _tmpFuelTypeTranslationKey, _tmpFuelType, _tmpCylinders, _tmpGear, _tmpGearBoxTranslationKey, _tmpDriveType, _tmpGearbox, _tmpCountryOfOrigin, _tmpBodyTypeTranslationKey, _tmpDriveTypeTranslationKey, str);
            } else {
                carDetailEntity = null;
            }
            // The entity is built only from values already read, so closing the cursor in the
            // finally block afterwards does not affect what is returned.
            return carDetailEntity;
        } finally {
            _cursor.close();
        }
    }

    // The query is released only once this loader is garbage-collected.
    @Override
    public final void finalize() {
        statement.G();
    }
}

/*
 * Reads at most one car_details row from a query that arrives already bound, and returns it as a
 * CarDetailEntity, or null if the query matched nothing. call() does the same name lookup and
 * null-aware mapping as CarDetailFindCallable, but its finally block closes the cursor and then
 * releases the query. The query's lifetime therefore ends with the first call(), unlike
 * CarDetailFindCallable, which keeps the query until finalization.
 */
package app.cardetails.dao;

import android.database.Cursor;

import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Builds no query itself; the SQL and its bindings are decided by whoever creates this object.
 */
public final class CarDetailLookupCallable implements Callable<CarDetailEntity> {
    /**
     * Read only for its __db field, the database the query is run on.
     */
    public final CarDetailsDaoImpl dao;
    /**
     * Handed over at construction and released by call() in finally, so this instance ends its
     * use.
     */
    public final RoomSQLiteQuery statement;

    public CarDetailLookupCallable(CarDetailsDaoImpl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final CarDetailEntity call() throws Exception {
        // This null is the value returned when the cursor has no first row.
        CarDetailEntity result = null;
        // Opened before the try, so the finally block only covers work done once a cursor exists.
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // Column positions are resolved by name rather than assumed, so the SELECT may list
            // columns in any order. All 32 names must be present, or getColumnIndexOrThrow throws
            // before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int _cursorIndexOfMutationId = CursorUtil.getColumnIndexOrThrow(cursor, "mutationId");
            int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(cursor, "vin");
            int _cursorIndexOfVinDigit = CursorUtil.getColumnIndexOrThrow(cursor, "vin_digit");
            int _cursorIndexOfInternalNumber = CursorUtil.getColumnIndexOrThrow(cursor, "internal_number");
            int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(cursor, "license_plate");
            int _cursorIndexOfMarket = CursorUtil.getColumnIndexOrThrow(cursor, "market");
            int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(cursor, "make");
            int _cursorIndexOfMainType = CursorUtil.getColumnIndexOrThrow(cursor, "mainType");
            int _cursorIndexOfBuildYear = CursorUtil.getColumnIndexOrThrow(cursor, "buildYear");
            int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(cursor, "bodyType");
            int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(cursor, "subType");
            int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(cursor, "model");
            int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
            int _cursorIndexOfCanReadMileage = CursorUtil.getColumnIndexOrThrow(cursor, "canReadMileage");
            int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(cursor, "mileage");
            int _cursorIndexOfEngineName = CursorUtil.getColumnIndexOrThrow(cursor, "engineName");
            int _cursorIndexOfCubicCapacity = CursorUtil.getColumnIndexOrThrow(cursor, "cubicCapacity");
            int _cursorIndexOfKw = CursorUtil.getColumnIndexOrThrow(cursor, "kw");
            int _cursorIndexOfHp = CursorUtil.getColumnIndexOrThrow(cursor, "hp");
            int _cursorIndexOfFuelTypeTranslationKey = CursorUtil.getColumnIndexOrThrow(cursor, "fuelTypeTranslationKey");
            int _cursorIndexOfFuelType = CursorUtil.getColumnIndexOrThrow(cursor, "fuelType");
            int _cursorIndexOfCylinders = CursorUtil.getColumnIndexOrThrow(cursor, "cylinders");
            int _cursorIndexOfGear = CursorUtil.getColumnIndexOrThrow(cursor, "gear");
            int _cursorIndexOfGearBoxTranslationKey = CursorUtil.getColumnIndexOrThrow(cursor, "gearBoxTranslationKey");
            int _cursorIndexOfDriveType = CursorUtil.getColumnIndexOrThrow(cursor, "driveType");
            int _cursorIndexOfGearBox = CursorUtil.getColumnIndexOrThrow(cursor, "gearBox");
            int _cursorIndexOfCountryOfOrigin = CursorUtil.getColumnIndexOrThrow(cursor, "countryOfOrigin");
            int _cursorIndexOfBodyTypeTranslationKey = CursorUtil.getColumnIndexOrThrow(cursor, "bodyTypeTranslationKey");
            int _cursorIndexOfDriveTypeTranslationKey = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeTranslationKey");
            int _cursorIndexOfConfirmedSteps = CursorUtil.getColumnIndexOrThrow(cursor, "confirmedSteps");
            // moveToFirst is false for an empty result, which leaves result null; rows after the
            // first are never visited.
            if (cursor.moveToFirst()) {
                // The three key columns are read straight into primitives and are the only ones
                // that skip isNull.
                int _tmpId = cursor.getInt(_cursorIndexOfId);
                long _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
                long _tmpMutationId = cursor.getLong(_cursorIndexOfMutationId);
                // From here on each column is guarded with isNull, so SQL NULL maps to a Java
                // null.
                String _tmpVin = cursor.isNull(_cursorIndexOfVin) ? null : cursor.getString(_cursorIndexOfVin);
                String _tmpVinDigit = cursor.isNull(_cursorIndexOfVinDigit) ? null : cursor.getString(_cursorIndexOfVinDigit);
                String _tmpInternalNumber = cursor.isNull(_cursorIndexOfInternalNumber) ? null : cursor.getString(_cursorIndexOfInternalNumber);
                String _tmpLicensePlate = cursor.isNull(_cursorIndexOfLicensePlate) ? null : cursor.getString(_cursorIndexOfLicensePlate);
                String _tmpMarket = cursor.isNull(_cursorIndexOfMarket) ? null : cursor.getString(_cursorIndexOfMarket);
                String _tmpMake = cursor.isNull(_cursorIndexOfMake) ? null : cursor.getString(_cursorIndexOfMake);
                String _tmpMainType = cursor.isNull(_cursorIndexOfMainType) ? null : cursor.getString(_cursorIndexOfMainType);
                String _tmpBuildYear = cursor.isNull(_cursorIndexOfBuildYear) ? null : cursor.getString(_cursorIndexOfBuildYear);
                String _tmpBodyType = cursor.isNull(_cursorIndexOfBodyType) ? null : cursor.getString(_cursorIndexOfBodyType);
                String _tmpSubType = cursor.isNull(_cursorIndexOfSubType) ? null : cursor.getString(_cursorIndexOfSubType);
                String _tmpModel = cursor.isNull(_cursorIndexOfModel) ? null : cursor.getString(_cursorIndexOfModel);
                String _tmpComments = cursor.isNull(_cursorIndexOfComments) ? null : cursor.getString(_cursorIndexOfComments);
                // canReadMileage is kept as a boxed Integer, so the entity can tell a stored 0
                // from a missing value.
                Integer _tmpCanReadMileage = cursor.isNull(_cursorIndexOfCanReadMileage) ? null : cursor.getInt(_cursorIndexOfCanReadMileage);
                String _tmpMileage = cursor.isNull(_cursorIndexOfMileage) ? null : cursor.getString(_cursorIndexOfMileage);
                String _tmpEngineName = cursor.isNull(_cursorIndexOfEngineName) ? null : cursor.getString(_cursorIndexOfEngineName);
                // cubicCapacity uses getFloat into a boxed Float, matching the floatValue() the
                // insert adapter passes for position 19.
                Float _tmpCubicCapacity = cursor.isNull(_cursorIndexOfCubicCapacity) ? null : cursor.getFloat(_cursorIndexOfCubicCapacity);
                // kw and hp are separate nullable Integers. A row with kw 110 and hp NULL yields
                // kw = 110 and hp = null; neither is derived from the other.
                Integer _tmpKw = cursor.isNull(_cursorIndexOfKw) ? null : cursor.getInt(_cursorIndexOfKw);
                Integer _tmpHp = cursor.isNull(_cursorIndexOfHp) ? null : cursor.getInt(_cursorIndexOfHp);
                String _tmpFuelTypeTranslationKey = cursor.isNull(_cursorIndexOfFuelTypeTranslationKey) ? null : cursor.getString(_cursorIndexOfFuelTypeTranslationKey);
                String _tmpFuelType = cursor.isNull(_cursorIndexOfFuelType) ? null : cursor.getString(_cursorIndexOfFuelType);
                Integer _tmpCylinders = cursor.isNull(_cursorIndexOfCylinders) ? null : cursor.getInt(_cursorIndexOfCylinders);
                Integer _tmpGear = cursor.isNull(_cursorIndexOfGear) ? null : cursor.getInt(_cursorIndexOfGear);
                String _tmpGearBoxTranslationKey = cursor.isNull(_cursorIndexOfGearBoxTranslationKey) ? null : cursor.getString(_cursorIndexOfGearBoxTranslationKey);
                String _tmpDriveType = cursor.isNull(_cursorIndexOfDriveType) ? null : cursor.getString(_cursorIndexOfDriveType);
                String _tmpGearBox = cursor.isNull(_cursorIndexOfGearBox) ? null : cursor.getString(_cursorIndexOfGearBox);
                String _tmpCountryOfOrigin = cursor.isNull(_cursorIndexOfCountryOfOrigin) ? null : cursor.getString(_cursorIndexOfCountryOfOrigin);
                String _tmpBodyTypeTranslationKey = cursor.isNull(_cursorIndexOfBodyTypeTranslationKey) ? null : cursor.getString(_cursorIndexOfBodyTypeTranslationKey);
                String _tmpDriveTypeTranslationKey = cursor.isNull(_cursorIndexOfDriveTypeTranslationKey) ? null : cursor.getString(_cursorIndexOfDriveTypeTranslationKey);
                // The 32 constructor arguments are positional and mirror the insert column order,
                // with confirmedSteps read inline as the final one.
                result = new CarDetailEntity(_tmpId, _tmpUserId, _tmpMutationId, _tmpVin, _tmpVinDigit, _tmpInternalNumber, _tmpLicensePlate, _tmpMarket, _tmpMake, _tmpMainType, _tmpBuildYear, _tmpBodyType, _tmpSubType, _tmpModel, _tmpComments, _tmpCanReadMileage, _tmpMileage, _tmpEngineName, _tmpCubicCapacity, _tmpKw, _tmpHp, _tmpFuelTypeTranslationKey, _tmpFuelType, _tmpCylinders, _tmpGear, _tmpGearBoxTranslationKey, _tmpDriveType, _tmpGearBox, _tmpCountryOfOrigin, _tmpBodyTypeTranslationKey, _tmpDriveTypeTranslationKey, cursor.isNull(_cursorIndexOfConfirmedSteps) ? null : cursor.getString(_cursorIndexOfConfirmedSteps));
            }
            // The finally block runs before this value reaches the caller.
            return result;
        } finally {
            // The cursor is closed first and the query released second. Both happen on success and
            // on any exception thrown after the cursor opened.
            cursor.close();
            // This is the only release in the class, so every call() ends this instance's use of
            // the query.
            this.statement.release();
        }
    }
}

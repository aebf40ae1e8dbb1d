/*
 * Runs a prepared Room query, maps its first row into a CarDetailEntity or returns null when there
 * are none, and then hands the query to G(). call() gets a cursor from DBUtil.b on the DAO's
 * database, looks up each column index by name, reads the row with a null check on each nullable
 * column, and in its finally block closes the cursor and then calls G() on the query. G() is
 * reached at the end of every call(), whether the row reading returned normally or threw.
 */
package app.cardetails.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity;

import java.util.concurrent.Callable;

/**
 * Raw Callable, so call() returns an Object that holds either a CarDetailEntity or null.
 */
public final class CarDetailQueryCallable2 implements Callable {
    /**
     * Supplies only its database field, which is where the query is run.
     */
    public final CarDetailsRoomDao dao;
    /**
     * Read at the start of call() and passed to G() in the finally block of that same call.
     */
    public final RoomSQLiteQuery query;

    public CarDetailQueryCallable2(CarDetailsRoomDao carDetailsRoomDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = carDetailsRoomDao;
        this.query = roomSQLiteQuery;
    }

    /**
     * No row means a null result, not an exception; errors from the lookups or reads propagate
     * after the finally has run.
     */
    @Override
    public final Object call() throws Exception {
        String vin;
        Float cubicCapacity;
        Integer canReadMileage;
        String mileage;
        String engineName;
        Integer kw;
        Integer hp;
        String fuelTypeTranslationKey;
        String gearBoxTranslationKey;
        Integer cylinders;
        Integer gear;
        String driveType;
        String fuelType;
        String vinDigit;
        String internalNumber;
        String licensePlate;
        String market;
        String make;
        String mainType;
        String buildYear;
        String bodyType;
        String subType;
        // Obtained before the try, so the finally only ever closes a cursor that actually exists.
        Cursor cursor = DBUtil.b(this.dao.database, this.query, false);
        try {
            // All indices are resolved from column names before the row is read, which keeps the
            // mapping below independent of the column order in the result.
            int idIndex = CursorUtil.b(cursor, "id");
            int userIdIndex = CursorUtil.b(cursor, "userId");
            int mutationIdIndex = CursorUtil.b(cursor, "mutationId");
            int vinIndex = CursorUtil.b(cursor, "vin");
            int vinDigitIndex = CursorUtil.b(cursor, "vin_digit");
            int internalNumberIndex = CursorUtil.b(cursor, "internal_number");
            int licensePlateIndex = CursorUtil.b(cursor, "license_plate");
            int marketIndex = CursorUtil.b(cursor, "market");
            int makeIndex = CursorUtil.b(cursor, "make");
            int mainTypeIndex = CursorUtil.b(cursor, "mainType");
            int buildYearIndex = CursorUtil.b(cursor, "buildYear");
            int bodyTypeIndex = CursorUtil.b(cursor, "bodyType");
            int subTypeIndex = CursorUtil.b(cursor, "subType");
            int modelIndex = CursorUtil.b(cursor, "model");
            int commentsIndex = CursorUtil.b(cursor, "comments");
            int canReadMileageIndex = CursorUtil.b(cursor, "canReadMileage");
            int mileageIndex = CursorUtil.b(cursor, "mileage");
            int engineNameIndex = CursorUtil.b(cursor, "engineName");
            int cubicCapacityIndex = CursorUtil.b(cursor, "cubicCapacity");
            int kwIndex = CursorUtil.b(cursor, "kw");
            int hpIndex = CursorUtil.b(cursor, "hp");
            int fuelTypeTranslationKeyIndex = CursorUtil.b(cursor, "fuelTypeTranslationKey");
            int fuelTypeIndex = CursorUtil.b(cursor, "fuelType");
            int cylindersIndex = CursorUtil.b(cursor, "cylinders");
            int gearIndex = CursorUtil.b(cursor, "gear");
            int gearBoxTranslationKeyIndex = CursorUtil.b(cursor, "gearBoxTranslationKey");
            int driveTypeIndex = CursorUtil.b(cursor, "driveType");
            int gearBoxIndex = CursorUtil.b(cursor, "gearBox");
            int countryOfOriginIndex = CursorUtil.b(cursor, "countryOfOrigin");
            int bodyTypeTranslationKeyIndex = CursorUtil.b(cursor, "bodyTypeTranslationKey");
            int driveTypeTranslationKeyIndex = CursorUtil.b(cursor, "driveTypeTranslationKey");
            int confirmedStepsIndex = CursorUtil.b(cursor, "confirmedSteps");
            // Left null when the cursor is empty, so an empty result returns null.
            CarDetailEntity carDetailEntity = null;
            // Only the first row counts: if two rows match, the second is never read; if none
            // match, the branch is skipped.
            if (cursor.moveToFirst()) {
                // The key fields go into int and long primitives without an isNull test, so they
                // are never null in the result.
                int id = cursor.getInt(idIndex);
                long userId = cursor.getLong(userIdIndex);
                long mutationId = cursor.getLong(mutationIdIndex);
                // Each nullable string is guarded by isNull, so an SQL NULL maps to a Java null
                // rather than to any text.
                if (cursor.isNull(vinIndex)) {
                    vin = null;
                } else {
                    vin = cursor.getString(vinIndex);
                }
                if (cursor.isNull(vinDigitIndex)) {
                    vinDigit = null;
                } else {
                    vinDigit = cursor.getString(vinDigitIndex);
                }
                if (cursor.isNull(internalNumberIndex)) {
                    internalNumber = null;
                } else {
                    internalNumber = cursor.getString(internalNumberIndex);
                }
                if (cursor.isNull(licensePlateIndex)) {
                    licensePlate = null;
                } else {
                    licensePlate = cursor.getString(licensePlateIndex);
                }
                if (cursor.isNull(marketIndex)) {
                    market = null;
                } else {
                    market = cursor.getString(marketIndex);
                }
                if (cursor.isNull(makeIndex)) {
                    make = null;
                } else {
                    make = cursor.getString(makeIndex);
                }
                if (cursor.isNull(mainTypeIndex)) {
                    mainType = null;
                } else {
                    mainType = cursor.getString(mainTypeIndex);
                }
                if (cursor.isNull(buildYearIndex)) {
                    buildYear = null;
                } else {
                    buildYear = cursor.getString(buildYearIndex);
                }
                if (cursor.isNull(bodyTypeIndex)) {
                    bodyType = null;
                } else {
                    bodyType = cursor.getString(bodyTypeIndex);
                }
                if (cursor.isNull(subTypeIndex)) {
                    subType = null;
                } else {
                    subType = cursor.getString(subTypeIndex);
                }
                String model = cursor.isNull(modelIndex) ? null : cursor.getString(modelIndex);
                String comments = cursor.isNull(commentsIndex) ? null : cursor.getString(commentsIndex);
                // Boxed into Integer because the column may be NULL, and the primitive getInt
                // alone could not return null; 0 and NULL therefore stay distinct.
                if (cursor.isNull(canReadMileageIndex)) {
                    canReadMileage = null;
                } else {
                    canReadMileage = cursor.getInt(canReadMileageIndex);
                }
                if (cursor.isNull(mileageIndex)) {
                    mileage = null;
                } else {
                    mileage = cursor.getString(mileageIndex);
                }
                if (cursor.isNull(engineNameIndex)) {
                    engineName = null;
                } else {
                    engineName = cursor.getString(engineNameIndex);
                }
                // A stored 2.0 comes back as 2.0f, while NULL is kept as a null Float.
                if (cursor.isNull(cubicCapacityIndex)) {
                    cubicCapacity = null;
                } else {
                    cubicCapacity = cursor.getFloat(cubicCapacityIndex);
                }
                // kw and hp are separate reads, so a NULL in one leaves the other unaffected; for
                // example hp 116 with kw NULL gives kw null and hp 116.
                if (cursor.isNull(kwIndex)) {
                    kw = null;
                } else {
                    kw = cursor.getInt(kwIndex);
                }
                if (cursor.isNull(hpIndex)) {
                    hp = null;
                } else {
                    hp = cursor.getInt(hpIndex);
                }
                if (cursor.isNull(fuelTypeTranslationKeyIndex)) {
                    fuelTypeTranslationKey = null;
                } else {
                    fuelTypeTranslationKey = cursor.getString(fuelTypeTranslationKeyIndex);
                }
                if (cursor.isNull(fuelTypeIndex)) {
                    fuelType = null;
                } else {
                    fuelType = cursor.getString(fuelTypeIndex);
                }
                if (cursor.isNull(cylindersIndex)) {
                    cylinders = null;
                } else {
                    cylinders = cursor.getInt(cylindersIndex);
                }
                if (cursor.isNull(gearIndex)) {
                    gear = null;
                } else {
                    gear = cursor.getInt(gearIndex);
                }
                if (cursor.isNull(gearBoxTranslationKeyIndex)) {
                    gearBoxTranslationKey = null;
                } else {
                    gearBoxTranslationKey = cursor.getString(gearBoxTranslationKeyIndex);
                }
                if (cursor.isNull(driveTypeIndex)) {
                    driveType = null;
                } else {
                    driveType = cursor.getString(driveTypeIndex);
                }
                String gearBox = cursor.isNull(gearBoxIndex) ? null : cursor.getString(gearBoxIndex);
                // The constructor takes positional arguments, so this order has to follow
                // CarDetailEntity's parameter list; the final four nullable columns are read
                // inline here.
                carDetailEntity = new CarDetailEntity(id, userId, mutationId, vin, vinDigit, internalNumber, licensePlate, market, make, mainType, buildYear, bodyType, subType, model, comments, canReadMileage, mileage, engineName, cubicCapacity, kw, hp, fuelTypeTranslationKey, fuelType, cylinders, gear, gearBoxTranslationKey, driveType, gearBox, cursor.isNull(countryOfOriginIndex) ? null : cursor.getString(countryOfOriginIndex), cursor.isNull(bodyTypeTranslationKeyIndex) ? null : cursor.getString(bodyTypeTranslationKeyIndex), cursor.isNull(driveTypeTranslationKeyIndex) ? null : cursor.getString(driveTypeTranslationKeyIndex), cursor.isNull(confirmedStepsIndex) ? null : cursor.getString(confirmedStepsIndex));
            }
            // Returning from inside the try still runs the finally below before the value reaches
            // the caller.
            return carDetailEntity;
        } finally {
            // The cursor is closed first, and the query is handled after it.
            cursor.close();
            // Sits in the same finally after close, so both a normal return and an exception from
            // the row reading reach it, provided close itself doesn't throw.
            this.query.G();
        }
    }
}

/*
 * Maps the car_details row selected by observeCarDetail into a CarDetailEntity, or returns null
 * when the query finds nothing. CarDetailDaoImpl2 builds one instance per flow, with a statement
 * whose id and userId are already bound. Room's flow calls call() again after every change to
 * car_details, so each run opens and closes its own cursor on that same statement. The statement
 * is held until the object is finalized, because releasing it after a run would break the next
 * re-query.
 */
package app.cardetails.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity;

import java.util.concurrent.Callable;

/**
 * Callable run by the flow from CoroutinesRoom.createFlow. It reads through the DAO's public
 * database field instead of keeping its own database reference.
 */
public final class CarDetailQueryCallable3 implements Callable {

    /**
     * Source of the database handle; only its database field is used here.
     */
    public final CarDetailDaoImpl2 dao;
    /**
     * Pre-bound query owned by this callable for its whole life. call() never rebinds it and never
     * releases it.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Both arguments are stored as given. The statement should already have both placeholders
     * bound, as observeCarDetail does before it constructs this object.
     */
    public CarDetailQueryCallable3(CarDetailDaoImpl2 dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Returns the matched entity or null. An exception thrown while reading leaves call() after
     * the cursor is closed and reaches the flow's collector.
     */
    @Override
    public final CarDetailEntity call() throws Exception {
        // Each run opens a fresh cursor from the same statement, so every emission reflects the
        // table as it is at that moment.
        Cursor _cursor2 = DBUtil.query(dao.database, statement, false);
        // The try starts right after the cursor opens, so the finally block always closes it, even
        // when the column lookups throw.
        try {
            // Column indices are resolved by name on every run. A column missing from the result
            // throws IllegalArgumentException before any value is read.
            int idx1     = CursorUtil.getColumnIndexOrThrow(_cursor2, "id");
            int idx2       = CursorUtil.getColumnIndexOrThrow(_cursor2, "userId");
            int idx3    = CursorUtil.getColumnIndexOrThrow(_cursor2, "mutationId");
            int idx4          = CursorUtil.getColumnIndexOrThrow(_cursor2, "vin");
            int idx5        = CursorUtil.getColumnIndexOrThrow(_cursor2, "vin_digit");
            int idx6  = CursorUtil.getColumnIndexOrThrow(_cursor2, "internal_number");
            int idx7  = CursorUtil.getColumnIndexOrThrow(_cursor2, "license_plate");
            int idx8         = CursorUtil.getColumnIndexOrThrow(_cursor2, "market");
            int idx9 = CursorUtil.getColumnIndexOrThrow(_cursor2, "make");
            int idx10       = CursorUtil.getColumnIndexOrThrow(_cursor2, "mainType");
            int idx11     = CursorUtil.getColumnIndexOrThrow(_cursor2, "buildYear");
            int idx12     = CursorUtil.getColumnIndexOrThrow(_cursor2, "bodyType");
            int idx13      = CursorUtil.getColumnIndexOrThrow(_cursor2, "subType");
            int idx14        = CursorUtil.getColumnIndexOrThrow(_cursor2, "model");
            int idx15       = CursorUtil.getColumnIndexOrThrow(_cursor2, "comments");
            int idx16= CursorUtil.getColumnIndexOrThrow(_cursor2, "canReadMileage");
            int idx17      = CursorUtil.getColumnIndexOrThrow(_cursor2, "mileage");
            int idx18  = CursorUtil.getColumnIndexOrThrow(_cursor2, "engineName");
            int idx19 = CursorUtil.getColumnIndexOrThrow(_cursor2, "cubicCapacity");
            int idx20           = CursorUtil.getColumnIndexOrThrow(_cursor2, "kw");
            int idx21           = CursorUtil.getColumnIndexOrThrow(_cursor2, "hp");
            int idx22 = CursorUtil.getColumnIndexOrThrow(_cursor2, "fuelTypeTranslationKey");
            int idx23      = CursorUtil.getColumnIndexOrThrow(_cursor2, "fuelType");
            int idx24     = CursorUtil.getColumnIndexOrThrow(_cursor2, "cylinders");
            int idx25         = CursorUtil.getColumnIndexOrThrow(_cursor2, "gear");
            int idx26 = CursorUtil.getColumnIndexOrThrow(_cursor2, "gearBoxTranslationKey");
            int idx27     = CursorUtil.getColumnIndexOrThrow(_cursor2, "driveType");
            int idx28      = CursorUtil.getColumnIndexOrThrow(_cursor2, "gearBox");
            int idx29 = CursorUtil.getColumnIndexOrThrow(_cursor2, "countryOfOrigin");
            int idx30 = CursorUtil.getColumnIndexOrThrow(_cursor2, "bodyTypeTranslationKey");
            int idx31 = CursorUtil.getColumnIndexOrThrow(_cursor2, "driveTypeTranslationKey");
            // The 32 lookups mirror fetchCarDetail exactly; a change to the column set has to be
            // made in both places.
            int idx32       = CursorUtil.getColumnIndexOrThrow(_cursor2, "confirmedSteps");
            // Stays null when the query returns zero rows, and the flow then emits null for that
            // run.
            CarDetailEntity _result = null;
            // Only the first row is read, so any further rows matching the same id and userId are
            // ignored.
            if (_cursor2.moveToFirst()) {
                // The three key columns are read as primitives without an isNull check, unlike all
                // the columns after them.
                int _tmpId = _cursor2.getInt(idx1);
                long _tmpUserId = _cursor2.getLong(idx2);
                long _tmpMutationId = _cursor2.getLong(idx3);
                String _tmpVin;
                // Nullable columns go through isNull first, so SQL NULL stays null. For example,
                // cylinders NULL gives a null Integer instead of 0.
                if (_cursor2.isNull(idx4)) {
                    _tmpVin = null;
                } else {
                    _tmpVin = _cursor2.getString(idx4);
                }
                String _tmpVinDigit;
                if (_cursor2.isNull(idx5)) {
                    _tmpVinDigit = null;
                } else {
                    _tmpVinDigit = _cursor2.getString(idx5);
                }
                String _tmpInternalNumber;
                if (_cursor2.isNull(idx6)) {
                    _tmpInternalNumber = null;
                } else {
                    _tmpInternalNumber = _cursor2.getString(idx6);
                }
                String _tmpLicensePlate;
                if (_cursor2.isNull(idx7)) {
                    _tmpLicensePlate = null;
                } else {
                    _tmpLicensePlate = _cursor2.getString(idx7);
                }
                String _tmpMarket;
                if (_cursor2.isNull(idx8)) {
                    _tmpMarket = null;
                } else {
                    _tmpMarket = _cursor2.getString(idx8);
                }
                String _tmpMake;
                if (_cursor2.isNull(idx9)) {
                    _tmpMake = null;
                } else {
                    _tmpMake = _cursor2.getString(idx9);
                }
                String _tmpMainType;
                if (_cursor2.isNull(idx10)) {
                    _tmpMainType = null;
                } else {
                    _tmpMainType = _cursor2.getString(idx10);
                }
                String _tmpBuildYear;
                if (_cursor2.isNull(idx11)) {
                    _tmpBuildYear = null;
                } else {
                    _tmpBuildYear = _cursor2.getString(idx11);
                }
                String _tmpBodyType;
                if (_cursor2.isNull(idx12)) {
                    _tmpBodyType = null;
                } else {
                    _tmpBodyType = _cursor2.getString(idx12);
                }
                String _tmpSubType;
                if (_cursor2.isNull(idx13)) {
                    _tmpSubType = null;
                } else {
                    _tmpSubType = _cursor2.getString(idx13);
                }
                String _tmpModel;
                if (_cursor2.isNull(idx14)) {
                    _tmpModel = null;
                } else {
                    _tmpModel = _cursor2.getString(idx14);
                }
                String _tmpComments;
                if (_cursor2.isNull(idx15)) {
                    _tmpComments = null;
                } else {
                    _tmpComments = _cursor2.getString(idx15);
                }
                // canReadMileage stays an Integer, which keeps three states apart: null, 0 and any
                // other stored number.
                Integer _tmpCanReadMileage;
                if (_cursor2.isNull(idx16)) {
                    _tmpCanReadMileage = null;
                } else {
                    _tmpCanReadMileage = _cursor2.getInt(idx16);
                }
                String _tmpMileage;
                if (_cursor2.isNull(idx17)) {
                    _tmpMileage = null;
                } else {
                    _tmpMileage = _cursor2.getString(idx17);
                }
                String _tmpEngineName;
                if (_cursor2.isNull(idx18)) {
                    _tmpEngineName = null;
                } else {
                    _tmpEngineName = _cursor2.getString(idx18);
                }
                // cubicCapacity is read with getFloat, so a stored value beyond float precision is
                // rounded as it is read.
                Float _tmpCubicCapacity;
                if (_cursor2.isNull(idx19)) {
                    _tmpCubicCapacity = null;
                } else {
                    _tmpCubicCapacity = _cursor2.getFloat(idx19);
                }
                Integer _tmpKw;
                if (_cursor2.isNull(idx20)) {
                    _tmpKw = null;
                } else {
                    _tmpKw = _cursor2.getInt(idx20);
                }
                Integer _tmpHp;
                if (_cursor2.isNull(idx21)) {
                    _tmpHp = null;
                } else {
                    _tmpHp = _cursor2.getInt(idx21);
                }
                String _tmpFuelTypeTranslationKey;
                if (_cursor2.isNull(idx22)) {
                    _tmpFuelTypeTranslationKey = null;
                } else {
                    _tmpFuelTypeTranslationKey = _cursor2.getString(idx22);
                }
                String _tmpFuelType;
                if (_cursor2.isNull(idx23)) {
                    _tmpFuelType = null;
                } else {
                    _tmpFuelType = _cursor2.getString(idx23);
                }
                Integer _tmpCylinders;
                if (_cursor2.isNull(idx24)) {
                    _tmpCylinders = null;
                } else {
                    _tmpCylinders = _cursor2.getInt(idx24);
                }
                Integer _tmpGear;
                if (_cursor2.isNull(idx25)) {
                    _tmpGear = null;
                } else {
                    _tmpGear = _cursor2.getInt(idx25);
                }
                String _tmpGearBoxTranslationKey;
                if (_cursor2.isNull(idx26)) {
                    _tmpGearBoxTranslationKey = null;
                } else {
                    _tmpGearBoxTranslationKey = _cursor2.getString(idx26);
                }
                String _tmpDriveType;
                if (_cursor2.isNull(idx27)) {
                    _tmpDriveType = null;
                } else {
                    _tmpDriveType = _cursor2.getString(idx27);
                }
                String _tmpGearBox;
                if (_cursor2.isNull(idx28)) {
                    _tmpGearBox = null;
                } else {
                    _tmpGearBox = _cursor2.getString(idx28);
                }
                String _tmpCountryOfOrigin;
                if (_cursor2.isNull(idx29)) {
                    _tmpCountryOfOrigin = null;
                } else {
                    _tmpCountryOfOrigin = _cursor2.getString(idx29);
                }
                String _tmpBodyTypeTranslationKey;
                if (_cursor2.isNull(idx30)) {
                    _tmpBodyTypeTranslationKey = null;
                } else {
                    _tmpBodyTypeTranslationKey = _cursor2.getString(idx30);
                }
                String _tmpDriveTypeTranslationKey;
                if (_cursor2.isNull(idx31)) {
                    _tmpDriveTypeTranslationKey = null;
                } else {
                    _tmpDriveTypeTranslationKey = _cursor2.getString(idx31);
                }
                String _tmpConfirmedSteps;
                if (_cursor2.isNull(idx32)) {
                    _tmpConfirmedSteps = null;
                } else {
                    _tmpConfirmedSteps = _cursor2.getString(idx32);
                }
                // The argument order must follow the CarDetailEntity constructor and stay in step
                // with the mapping in CarDetailDaoImpl2.fetchCarDetail. A column added to one
                // mapping must be added to both.
                _result = new CarDetailEntity(
                        _tmpId,
                        _tmpUserId,
                        _tmpMutationId,
                        _tmpVin,
                        _tmpVinDigit,
                        _tmpInternalNumber,
                        _tmpLicensePlate,
                        _tmpMarket,
                        _tmpMake,
                        _tmpMainType,
                        _tmpBuildYear,
                        _tmpBodyType,
                        _tmpSubType,
                        _tmpModel,
                        _tmpComments,
                        _tmpCanReadMileage,

                        _tmpMileage,
                        _tmpEngineName,
                        _tmpCubicCapacity,
                        _tmpKw,
                        _tmpHp,
                        _tmpFuelTypeTranslationKey,
                        _tmpFuelType,
                        _tmpCylinders,
                        _tmpGear,
                        _tmpGearBoxTranslationKey,
                        _tmpDriveType,
                        _tmpGearBox,
                        _tmpCountryOfOrigin,
                        _tmpBodyTypeTranslationKey,
                        _tmpDriveTypeTranslationKey,
                        _tmpConfirmedSteps
                );
            }
            // Nothing is cached between runs, so each emission gets a newly built entity.
            return _result;
        } finally {
            // Only the cursor is closed here. The statement stays acquired so the next invocation
            // can run it again.
            _cursor2.close();
        }
    }

    // The query is reused on every flow emission, so it is released only when this callable is collected.
    @Override
    public final void finalize() {
        // Once released, the statement belongs to Room's pool again, so call() must not run on
        // this instance after this point.
        statement.release();
    }
}

/*
 * Stores and loads two kinds of per-user vehicle records in a Room database: car detail rows in
 * car_details and additional info rows in car_details_additional, both looked up by the pair id
 * and userId. Writes go through insert adapters; the additional info adapter is defined inline and
 * turns image lists and piData into JSON strings. Deletes go through prepared delete statements
 * that are released when done. Reads either run at once over a cursor and build an entity by hand,
 * or bind a query and hand it to a callable that another wrapper runs later. The two JSON
 * converters are looked up lazily and shared by the write path and the read path, so a value
 * written by one converter is read back by the same instance.
 */
package app.cardetails.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.accident.CancellationSignalFactory;
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity;
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoPiData;
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity;
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput;
import inspection.serialization.VehicleImageListJsonMapper;
import kotlin.coroutines.Continuation;
import app.serializers.AdditionalInfoPiSerializer;
import vf0.j_2;
import w5.i0_2;
import xf0.r_2;

import java.util.List;

public final class CarDetailsRoomDao implements CarDetailDao {

    /**
     * One database instance is shared by every adapter, query and converter lookup in this class.
     * The constructor passes this same instance to each adapter, so all writes and reads go to a
     * single database.
     */
    public final RoomDatabase database;
    /**
     * Used only by insertCarDetail; its column mapping sits in CarDetailInsertAdapter rather than
     * here.
     */
    public final CarDetailInsertAdapter carDetailInsertAdapter;
    /**
     * Declared with the raw EntityInsertionAdapter type and filled with an anonymous subclass in
     * the constructor. Its bind casts the incoming Object to AdditionalInfoEntity, so passing any
     * other type throws a ClassCastException before anything is bound.
     */
    public final EntityInsertionAdapter additionalInfoInsertAdapter;
    public final DeleteCarDetailQuery carDetailDeleteAdapter;
    public final DeleteCarDetailAdditionalQuery additionalInfoDeleteAdapter;

    /**
     * Stays null until getPiDataConverter first runs. The field is public and not final, so a
     * value set from outside is kept, because the getter only looks the converter up while the
     * field is null.
     */
    public AdditionalInfoPiSerializer piDataConverter;

    /**
     * One instance serves both image list columns, documentImages and certificateImages, on both
     * the bind path and the read path. Like piDataConverter it is filled lazily by its getter and
     * kept after that.
     */
    public VehicleImageListJsonMapper vehicleImageConverter;

    /**
     * Builds all four adapters against the same database. The inline adapter looks up no
     * converters here; its bind calls the lazy getters, so a converter is first requested on the
     * first additional info insert or read, not at construction.
     */
    public CarDetailsRoomDao(RoomDatabase database) {
        super();
        this.database = database;
        carDetailInsertAdapter = new CarDetailInsertAdapter(database);
        additionalInfoInsertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final String c() {
                // c() returns this INSERT OR REPLACE text, and its column list fixes the 1-based
                // positions that bind below must use. OR REPLACE makes SQLite delete any existing
                // row that clashes on a unique or primary key before inserting. So saving the same
                // key twice leaves one row holding the second save's values instead of failing.
                // Adding or reordering a column here means shifting every bind index after it.
                return "INSERT OR REPLACE INTO `car_details_additional` (`id`,`userId`,`mutationId`,`carRegistrationAvailable`,`documentImages`,`firstRegistrationDateAvailable`,`firstRegistrationDate`,`cocEmissionKeyNumber`,`lastRegistrationDateAvailable`,`lastRegistrationDate`,`isDeregistered`,`deregistrationDate`,`titleBriefAvailable`,`certificateOfConformityAvailable`,`certificateImages`,`wasInCommercialUse`,`commercialUseType`,`expiringDate`,`keysAmount`,`envClass`,`vatType`,`vatPartition`,`licensePlateType`,`licensePlate`,`countryOfOrigin`,`ownersNumberAvailable`,`numberOfOwners`,`seats`,`isFinanced`,`originalEngine`,`kmEngineExchange`,`lpgAvailable`,`lpgNote`,`isModified`,`modifiedNote`,`co2EmissionAvailable`,`co2Emission`,`piData`,`countryOfRegistration`,`inventoryType`,`ownerType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object o) {
                AdditionalInfoEntity entity = (AdditionalInfoEntity) o;
                // Positions 1 to 3 come from getters used without a null check and bound as
                // numbers. id, userId and mutationId are therefore always stored as concrete
                // values.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getUserId());
                statement.bindLong(3, entity.getMutationId());
                statement.bindLong(4, entity.getCarRegistrationAvailable());
                // The image list is turned into a JSON string before binding. A null string from
                // the converter becomes SQL NULL at position 5, and on read getAdditionalInfo
                // passes that NULL back to fromJson as null.
                final String _tmp = getVehicleImageConverter().toJson(entity.getDocumentImages());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                statement.bindLong(6, entity.getFirstRegistrationDateAvailable());
                // The getter is null-checked before bindString is called with its value. A null
                // date is stored as SQL NULL, not as text, and the read path turns that NULL back
                // into null.
                if (entity.getFirstRegistrationDate() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getFirstRegistrationDate());
                }
                if (entity.getCocEmissionKeyNumber() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCocEmissionKeyNumber());
                }
                statement.bindLong(9, entity.getLastRegistrationDateAvailable());
                if (entity.getLastRegistrationDate() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getLastRegistrationDate());
                }
                statement.bindLong(11, entity.getIsDeregistered());
                if (entity.getDeregistrationDate() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getDeregistrationDate());
                }
                statement.bindLong(13, entity.getTitleBriefAvailable());
                statement.bindLong(14, entity.getCertificateOfConformityAvailable());
                final String _tmp_1 = getVehicleImageConverter().toJson(entity.getCertificateImages());
                if (_tmp_1 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmp_1);
                }
                statement.bindLong(16, entity.getWasInCommercialUse());
                if (entity.getCommercialUseType() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getCommercialUseType());
                }
                if (entity.getExpiringDate() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getExpiringDate());
                }
                // The null check must come first because intValue() on a null Integer throws
                // NullPointerException. For example, keysAmount 2 is unboxed to 2 and widened to
                // the long 2L for bindLong. A null keysAmount binds NULL and reads back as null.
                if (entity.getKeysAmount() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, entity.getKeysAmount().intValue());
                }
                if (entity.getEnvClass() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getEnvClass());
                }
                if (entity.getVatType() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, entity.getVatType().intValue());
                }
                // vatPartition is the one Float column in this table. It is unboxed with
                // floatValue() only after the null check and bound at position 22, which
                // getAdditionalInfo reads back with getFloat.
                if (entity.getVatPartition() == null) {
                    statement.bindNull(22);
                } else {
                    statement.w0(entity.getVatPartition().floatValue(), 22);
                }
                if (entity.getLicensePlateType() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, entity.getLicensePlateType().intValue());
                }
                if (entity.getLicensePlate() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getLicensePlate());
                }
                if (entity.getCountryOfOrigin() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, entity.getCountryOfOrigin().intValue());
                }
                if (entity.getOwnersNumberAvailable() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, entity.getOwnersNumberAvailable().intValue());
                }
                if (entity.getNumberOfOwners() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, entity.getNumberOfOwners().intValue());
                }
                if (entity.getSeats() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, entity.getSeats().intValue());
                }
                // Like the other flag columns, isFinanced and originalEngine are bound without a
                // null check. getAdditionalInfo reads them back with getInt and no isNull test, so
                // both directions treat them as always present.
                statement.bindLong(29, entity.getIsFinanced());
                statement.bindLong(30, entity.getOriginalEngine());
                if (entity.getKmEngineExchange() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, entity.getKmEngineExchange());
                }
                statement.bindLong(32, entity.getLpgAvailable());
                if (entity.getLpgNote() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, entity.getLpgNote());
                }
                statement.bindLong(34, entity.getIsModified());
                if (entity.getModifiedNote() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, entity.getModifiedNote());
                }
                statement.bindLong(36, entity.getCo2EmissionAvailable());
                if (entity.getCo2Emission() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, entity.getCo2Emission());
                }
                // piData goes through its own converter, not the image list converter. Its JSON
                // string, or NULL when the converter returns null, fills position 38, and
                // getAdditionalInfo feeds that column back through the same converter's fromJson.
                final String _tmp_2 = getPiDataConverter().toJson(entity.getPiData());
                if (_tmp_2 == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, _tmp_2);
                }
                if (entity.getCountryOfRegistration() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindLong(39, entity.getCountryOfRegistration().intValue());
                }
                if (entity.getInventoryType() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, entity.getInventoryType());
                }
                // ownerType at position 41 is the last placeholder and the last column listed. A
                // new column added after it needs a matching position 42 here and one more
                // placeholder in the SQL.
                if (entity.getOwnerType() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindLong(41, entity.getOwnerType().intValue());
                }
            }
        };

        // The two delete queries are held as fields so each delete call can get a statement from
        // them and hand it back afterwards.
        carDetailDeleteAdapter = new DeleteCarDetailQuery(database);
        additionalInfoDeleteAdapter = new DeleteCarDetailAdditionalQuery(database);
    }

    @Override
    public void insertCarDetail(CarDetailEntity carDetail) {
        database.b();
        database.c();
        try {
            carDetailInsertAdapter.f(carDetail);
            database.s();
        } finally {
            database.n();
        }
    }

    @Override
    public void insertAdditionalInfo(AdditionalInfoEntity info) {
        database.b();
        database.c();
        try {
            additionalInfoInsertAdapter.f(info);
            database.s();
        } finally {
            database.n();
        }
    }

    @Override
    public void deleteAdditionalInfo(int id, long userId) {
        database.b();
        // The statement is taken from the query object and bound before c() and before the try
        // starts. It is handed back by release in finally, after n(), so it is returned even when
        // D() throws.
        final SupportSQLiteStatement _stmt = additionalInfoDeleteAdapter.a();
        _stmt.bindLong(1, id);
        _stmt.bindLong(2, userId);
        database.c();
        try {
            _stmt.D();
            database.s();
        } finally {
            database.n();
            additionalInfoDeleteAdapter.release(_stmt);
        }
    }

    @Override
    public void deleteCarDetail(int id, long userId) {
        database.b();
        final SupportSQLiteStatement _stmt = carDetailDeleteAdapter.a();
        _stmt.bindLong(1, id);
        _stmt.bindLong(2, userId);
        database.c();
        try {
            _stmt.D();
            database.s();
        } finally {
            database.n();
            carDetailDeleteAdapter.release(_stmt);
        }
    }

    @Override
    public Object fetchCarDetail(int id, long userId, Continuation<? super CarDetailEntity> continuation) {
        // Both conditions must match, so a row with the same id but another userId is never
        // returned. The 2 given with the SQL matches its two placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, "SELECT * FROM car_details WHERE id = ? AND userId = ?");
        _statement.bindLong(1, id);
        // binds userId as the second argument and creates the signal for the query
        final CancellationSignal _cancellationSignal = CancellationSignalFactory.bindLongAndCreate(_statement, 2, userId);
        // CarDetailQueryCallable2 gets this DAO along with the bound statement.
        return CoroutinesRoom.b(database, _cancellationSignal, new CarDetailQueryCallable2(this, _statement), continuation);
    }

    @Override
    public j_2 observeCarDetailFlow(int vehicleId, long userId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, "SELECT * FROM car_details WHERE id = ? AND userId = ?");
        _statement.bindLong(1, vehicleId);
        _statement.bindLong(2, userId);
        CarDetailFinalizingQueryCallable callableMaybe = new CarDetailFinalizingQueryCallable(this, _statement);
        return new j_2<>(callableMaybe);
    }

    @Override
    public r_2 observeAdditionalInfo(int vehicleId, long userId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, "SELECT * FROM car_details_additional WHERE id = ? AND userId = ?");
        _statement.bindLong(1, vehicleId);
        _statement.bindLong(2, userId);
        return i0_2.a(database, new String[]{"car_details_additional"}, new CarDetailsFetchAltCallable(this, _statement));
    }

    @Override
    public j_2 observeAdditionalInfoRecord(int vehicleId, long userId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, "SELECT * FROM car_details_additional WHERE id = ? AND userId = ?");
        _statement.bindLong(1, vehicleId);
        _statement.bindLong(2, userId);
        AdditionalInfoLoader2 maybeFactory = new AdditionalInfoLoader2(this, _statement);
        return new j_2<>(maybeFactory);
    }

    @Override
    public CarDetailEntity getCarDetail(int vehicleId, long userId) {
        final String _sql = "SELECT * FROM car_details WHERE id = ? AND userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, _sql);
        int _argIndex = 1;

        // _argIndex only steps through positions 1 and 2. vehicleId fills the id placeholder and
        // userId fills the userId placeholder, in the order they appear in the SQL.
        _statement.bindLong(_argIndex, vehicleId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, userId);

        this.database.b();

        // The cursor opened here is closed in the finally below, together with the call on the
        // statement, on every path, including when a getter throws.
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // Every column index is looked up by name once, before any row is read. The reads
            // below therefore depend only on column names, not on the order in which SELECT *
            // returns them.
            final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.b(_cursor, "userId");
            final int _cursorIndexOfMutationId = CursorUtil.b(_cursor, "mutationId");
            final int _cursorIndexOfVin = CursorUtil.b(_cursor, "vin");
            final int _cursorIndexOfVinDigit = CursorUtil.b(_cursor, "vin_digit");
            final int _cursorIndexOfInternalNumber = CursorUtil.b(_cursor, "internal_number");
            final int _cursorIndexOfLicensePlate = CursorUtil.b(_cursor, "license_plate");
            final int _cursorIndexOfMarket = CursorUtil.b(_cursor, "market");
            final int _cursorIndexOfMake = CursorUtil.b(_cursor, "make");
            final int _cursorIndexOfMainType = CursorUtil.b(_cursor, "mainType");
            final int _cursorIndexOfBuildYear = CursorUtil.b(_cursor, "buildYear");
            final int _cursorIndexOfBodyType = CursorUtil.b(_cursor, "bodyType");
            final int _cursorIndexOfSubType = CursorUtil.b(_cursor, "subType");
            final int _cursorIndexOfModel = CursorUtil.b(_cursor, "model");
            final int _cursorIndexOfComments = CursorUtil.b(_cursor, "comments");
            final int _cursorIndexOfCanReadMileage = CursorUtil.b(_cursor, "canReadMileage");
            final int _cursorIndexOfMileage = CursorUtil.b(_cursor, "mileage");
            final int _cursorIndexOfEngineName = CursorUtil.b(_cursor, "engineName");
            final int _cursorIndexOfCubicCapacity = CursorUtil.b(_cursor, "cubicCapacity");
            final int _cursorIndexOfKw = CursorUtil.b(_cursor, "kw");
            final int _cursorIndexOfHp = CursorUtil.b(_cursor, "hp");
            final int _cursorIndexOfFuelTypeTranslationKey = CursorUtil.b(_cursor, "fuelTypeTranslationKey");
            final int _cursorIndexOfFuelType = CursorUtil.b(_cursor, "fuelType");
            final int _cursorIndexOfCylinders = CursorUtil.b(_cursor, "cylinders");
            final int _cursorIndexOfGear = CursorUtil.b(_cursor, "gear");
            final int _cursorIndexOfGearBoxTranslationKey = CursorUtil.b(_cursor, "gearBoxTranslationKey");
            final int _cursorIndexOfDriveType = CursorUtil.b(_cursor, "driveType");
            final int _cursorIndexOfGearBox = CursorUtil.b(_cursor, "gearBox");
            final int _cursorIndexOfCountryOfOrigin = CursorUtil.b(_cursor, "countryOfOrigin");
            final int _cursorIndexOfBodyTypeTranslationKey = CursorUtil.b(_cursor, "bodyTypeTranslationKey");
            final int _cursorIndexOfDriveTypeTranslationKey = CursorUtil.b(_cursor, "driveTypeTranslationKey");
            final int _cursorIndexOfConfirmedSteps = CursorUtil.b(_cursor, "confirmedSteps");

            final CarDetailEntity _result;
            // If moveToFirst finds no row for the id and user pair, the method returns null. When
            // a row exists, only the first one is read, and any further rows are ignored.
            if (_cursor.moveToFirst()) {

                // id, userId and mutationId are read straight into primitives without an isNull
                // check. All later columns are null-checked first.
                final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final long _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
                final String _tmpVin;

                // Every nullable text column follows this shape: isNull gives null, and otherwise
                // getString gives the stored text. A NULL vin therefore reaches the entity as
                // null, not as an empty string.
                if (_cursor.isNull(_cursorIndexOfVin)) {
                    _tmpVin = null;
                } else {
                    _tmpVin = _cursor.getString(_cursorIndexOfVin);
                }
                final String _tmpVinDigit;

                if (_cursor.isNull(_cursorIndexOfVinDigit)) {
                    _tmpVinDigit = null;
                } else {
                    _tmpVinDigit = _cursor.getString(_cursorIndexOfVinDigit);
                }
                final String _tmpInternalNumber;

                if (_cursor.isNull(_cursorIndexOfInternalNumber)) {
                    _tmpInternalNumber = null;
                } else {
                    _tmpInternalNumber = _cursor.getString(_cursorIndexOfInternalNumber);
                }
                final String _tmpLicensePlate;

                if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
                    _tmpLicensePlate = null;
                } else {
                    _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
                }
                final String _tmpMarket;

                if (_cursor.isNull(_cursorIndexOfMarket)) {
                    _tmpMarket = null;
                } else {
                    _tmpMarket = _cursor.getString(_cursorIndexOfMarket);
                }
                final String _tmpMake;

                if (_cursor.isNull(_cursorIndexOfMake)) {
                    _tmpMake = null;
                } else {
                    _tmpMake = _cursor.getString(_cursorIndexOfMake);
                }
                final String _tmpMainType;

                if (_cursor.isNull(_cursorIndexOfMainType)) {
                    _tmpMainType = null;
                } else {
                    _tmpMainType = _cursor.getString(_cursorIndexOfMainType);
                }
                final String _tmpBuildYear;

                if (_cursor.isNull(_cursorIndexOfBuildYear)) {
                    _tmpBuildYear = null;
                } else {
                    _tmpBuildYear = _cursor.getString(_cursorIndexOfBuildYear);
                }
                final String _tmpBodyType;

                if (_cursor.isNull(_cursorIndexOfBodyType)) {
                    _tmpBodyType = null;
                } else {
                    _tmpBodyType = _cursor.getString(_cursorIndexOfBodyType);
                }
                final String _tmpSubType;

                if (_cursor.isNull(_cursorIndexOfSubType)) {
                    _tmpSubType = null;
                } else {
                    _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
                }
                final String _tmpModel;

                if (_cursor.isNull(_cursorIndexOfModel)) {
                    _tmpModel = null;
                } else {
                    _tmpModel = _cursor.getString(_cursorIndexOfModel);
                }

                final String _tmpComments;
                if (_cursor.isNull(_cursorIndexOfComments)) {
                    _tmpComments = null;
                } else {
                    _tmpComments = _cursor.getString(_cursorIndexOfComments);
                }

                // canReadMileage is held as an Integer so that SQL NULL stays null. A stored 1
                // arrives as Integer 1 through getInt and autoboxing.
                final Integer _tmpCanReadMileage;
                if (_cursor.isNull(_cursorIndexOfCanReadMileage)) {
                    _tmpCanReadMileage = null;
                } else {
                    _tmpCanReadMileage = _cursor.getInt(_cursorIndexOfCanReadMileage);
                }

                final String _tmpMileage;
                if (_cursor.isNull(_cursorIndexOfMileage)) {
                    _tmpMileage = null;
                } else {
                    _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
                }

                final String _tmpEngineName;
                if (_cursor.isNull(_cursorIndexOfEngineName)) {
                    _tmpEngineName = null;
                } else {
                    _tmpEngineName = _cursor.getString(_cursorIndexOfEngineName);
                }

                // cubicCapacity is read as a Float with a null check, so a missing value stays
                // null and does not become 0.0f.
                final Float _tmpCubicCapacity;
                if (_cursor.isNull(_cursorIndexOfCubicCapacity)) {
                    _tmpCubicCapacity = null;
                } else {
                    _tmpCubicCapacity = _cursor.getFloat(_cursorIndexOfCubicCapacity);
                }

                final Integer _tmpKw;
                if (_cursor.isNull(_cursorIndexOfKw)) {
                    _tmpKw = null;
                } else {
                    _tmpKw = _cursor.getInt(_cursorIndexOfKw);
                }

                final Integer _tmpHp;
                if (_cursor.isNull(_cursorIndexOfHp)) {
                    _tmpHp = null;
                } else {
                    _tmpHp = _cursor.getInt(_cursorIndexOfHp);
                }

                final String _tmpFuelTypeTranslationKey;
                if (_cursor.isNull(_cursorIndexOfFuelTypeTranslationKey)) {
                    _tmpFuelTypeTranslationKey = null;
                } else {
                    _tmpFuelTypeTranslationKey = _cursor.getString(_cursorIndexOfFuelTypeTranslationKey);
                }

                final String _tmpFuelType;
                if (_cursor.isNull(_cursorIndexOfFuelType)) {
                    _tmpFuelType = null;
                } else {
                    _tmpFuelType = _cursor.getString(_cursorIndexOfFuelType);
                }

                final Integer _tmpCylinders;
                if (_cursor.isNull(_cursorIndexOfCylinders)) {
                    _tmpCylinders = null;
                } else {
                    _tmpCylinders = _cursor.getInt(_cursorIndexOfCylinders);
                }

                final Integer _tmpGear;
                if (_cursor.isNull(_cursorIndexOfGear)) {
                    _tmpGear = null;
                } else {
                    _tmpGear = _cursor.getInt(_cursorIndexOfGear);
                }

                final String _tmpGearBoxTranslationKey;

                if (_cursor.isNull(_cursorIndexOfGearBoxTranslationKey)) {
                    _tmpGearBoxTranslationKey = null;
                } else {
                    _tmpGearBoxTranslationKey = _cursor.getString(_cursorIndexOfGearBoxTranslationKey);
                }

                final String _tmpDriveType;
                if (_cursor.isNull(_cursorIndexOfDriveType)) {
                    _tmpDriveType = null;
                } else {
                    _tmpDriveType = _cursor.getString(_cursorIndexOfDriveType);
                }

                final String _tmpGearBox;
                if (_cursor.isNull(_cursorIndexOfGearBox)) {
                    _tmpGearBox = null;
                } else {
                    _tmpGearBox = _cursor.getString(_cursorIndexOfGearBox);
                }

                // In this table countryOfOrigin is read as text with getString.
                // car_details_additional stores and reads its own countryOfOrigin column as an
                // Integer.
                final String _tmpCountryOfOrigin;

                if (_cursor.isNull(_cursorIndexOfCountryOfOrigin)) {
                    _tmpCountryOfOrigin = null;
                } else {
                    _tmpCountryOfOrigin = _cursor.getString(_cursorIndexOfCountryOfOrigin);
                }


                final String _tmpBodyTypeTranslationKey;

                if (_cursor.isNull(_cursorIndexOfBodyTypeTranslationKey)) {
                    _tmpBodyTypeTranslationKey = null;
                } else {
                    _tmpBodyTypeTranslationKey = _cursor.getString(_cursorIndexOfBodyTypeTranslationKey);
                }


                final String _tmpDriveTypeTranslationKey;
                if (_cursor.isNull(_cursorIndexOfDriveTypeTranslationKey)) {
                    _tmpDriveTypeTranslationKey = null;
                } else {
                    _tmpDriveTypeTranslationKey = _cursor.getString(_cursorIndexOfDriveTypeTranslationKey);
                }

                // confirmedSteps is read as a plain string. This method does no further parsing of
                // it.
                final String _tmpConfirmedSteps;
                if (_cursor.isNull(_cursorIndexOfConfirmedSteps)) {
                    _tmpConfirmedSteps = null;
                } else {
                    _tmpConfirmedSteps = _cursor.getString(_cursorIndexOfConfirmedSteps);
                }


                // The 32 values are passed by position, so their order has to follow
                // CarDetailEntity's constructor parameters. Putting two String columns in swapped
                // places would still compile and would quietly store values in the wrong fields.
                _result = new CarDetailEntity(_tmpId, _tmpUserId, _tmpMutationId,
                        _tmpVin, _tmpVinDigit, _tmpInternalNumber, _tmpLicensePlate, _tmpMarket, _tmpMake, _tmpMainType, _tmpBuildYear, _tmpBodyType, _tmpSubType,
                        _tmpModel, _tmpComments, _tmpCanReadMileage, _tmpMileage, _tmpEngineName, _tmpCubicCapacity, _tmpKw, _tmpHp, _tmpFuelTypeTranslationKey, _tmpFuelType, _tmpCylinders, _tmpGear,
                        _tmpGearBoxTranslationKey, _tmpDriveType, _tmpGearBox, _tmpCountryOfOrigin, _tmpBodyTypeTranslationKey, _tmpDriveTypeTranslationKey, _tmpConfirmedSteps);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.G();
        }
    }

    @Override
    public AdditionalInfoEntity getAdditionalInfo(int vehicleId, long userId) {
        final String _sql = "SELECT * FROM car_details_additional WHERE id = ? AND userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(2, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, vehicleId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, userId);
        this.database.b();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // As in getCarDetail, the indices are found by column name before reading. This lets
            // the 41 reads below stay correct even if the table's physical column order differs
            // from the insert's column list.
            final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.b(_cursor, "userId");
            final int _cursorIndexOfMutationId = CursorUtil.b(_cursor, "mutationId");
            final int _cursorIndexOfCarRegistrationAvailable = CursorUtil.b(_cursor, "carRegistrationAvailable");
            final int _cursorIndexOfDocumentImages = CursorUtil.b(_cursor, "documentImages");
            final int _cursorIndexOfFirstRegistrationDateAvailable = CursorUtil.b(_cursor, "firstRegistrationDateAvailable");
            final int _cursorIndexOfFirstRegistrationDate = CursorUtil.b(_cursor, "firstRegistrationDate");
            final int _cursorIndexOfCocEmissionKeyNumber = CursorUtil.b(_cursor, "cocEmissionKeyNumber");
            final int _cursorIndexOfLastRegistrationDateAvailable = CursorUtil.b(_cursor, "lastRegistrationDateAvailable");
            final int _cursorIndexOfLastRegistrationDate = CursorUtil.b(_cursor, "lastRegistrationDate");
            final int _cursorIndexOfIsDeregistered = CursorUtil.b(_cursor, "isDeregistered");
            final int _cursorIndexOfDeregistrationDate = CursorUtil.b(_cursor, "deregistrationDate");
            final int _cursorIndexOfTitleBriefAvailable = CursorUtil.b(_cursor, "titleBriefAvailable");
            final int _cursorIndexOfCertificateOfConformityAvailable = CursorUtil.b(_cursor, "certificateOfConformityAvailable");
            final int _cursorIndexOfCertificateImages = CursorUtil.b(_cursor, "certificateImages");
            final int _cursorIndexOfWasInCommercialUse = CursorUtil.b(_cursor, "wasInCommercialUse");
            final int _cursorIndexOfCommercialUseType = CursorUtil.b(_cursor, "commercialUseType");
            final int _cursorIndexOfExpiringDate = CursorUtil.b(_cursor, "expiringDate");
            final int _cursorIndexOfKeysAmount = CursorUtil.b(_cursor, "keysAmount");
            final int _cursorIndexOfEnvClass = CursorUtil.b(_cursor, "envClass");
            final int _cursorIndexOfVatType = CursorUtil.b(_cursor, "vatType");
            final int _cursorIndexOfVatPartition = CursorUtil.b(_cursor, "vatPartition");
            final int _cursorIndexOfLicensePlateType = CursorUtil.b(_cursor, "licensePlateType");
            final int _cursorIndexOfLicensePlate = CursorUtil.b(_cursor, "licensePlate");
            final int _cursorIndexOfCountryOfOrigin = CursorUtil.b(_cursor, "countryOfOrigin");
            final int _cursorIndexOfOwnersNumberAvailable = CursorUtil.b(_cursor, "ownersNumberAvailable");
            final int _cursorIndexOfNumberOfOwners = CursorUtil.b(_cursor, "numberOfOwners");
            final int _cursorIndexOfSeats = CursorUtil.b(_cursor, "seats");
            final int _cursorIndexOfIsFinanced = CursorUtil.b(_cursor, "isFinanced");
            final int _cursorIndexOfOriginalEngine = CursorUtil.b(_cursor, "originalEngine");
            final int _cursorIndexOfKmEngineExchange = CursorUtil.b(_cursor, "kmEngineExchange");
            final int _cursorIndexOfLpgAvailable = CursorUtil.b(_cursor, "lpgAvailable");
            final int _cursorIndexOfLpgNote = CursorUtil.b(_cursor, "lpgNote");
            final int _cursorIndexOfIsModified = CursorUtil.b(_cursor, "isModified");
            final int _cursorIndexOfModifiedNote = CursorUtil.b(_cursor, "modifiedNote");
            final int _cursorIndexOfCo2EmissionAvailable = CursorUtil.b(_cursor, "co2EmissionAvailable");
            final int _cursorIndexOfCo2Emission = CursorUtil.b(_cursor, "co2Emission");
            final int _cursorIndexOfPiData = CursorUtil.b(_cursor, "piData");
            final int _cursorIndexOfCountryOfRegistration = CursorUtil.b(_cursor, "countryOfRegistration");
            final int _cursorIndexOfInventoryType = CursorUtil.b(_cursor, "inventoryType");
            final int _cursorIndexOfOwnerType = CursorUtil.b(_cursor, "ownerType");
            final AdditionalInfoEntity _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final long _tmpMutationId;
                _tmpMutationId = _cursor.getLong(_cursorIndexOfMutationId);
                final int _tmpCarRegistrationAvailable;
                // Flag columns such as carRegistrationAvailable are read with getInt and no isNull
                // test, mirroring the bind side, which binds them without a null check.
                _tmpCarRegistrationAvailable = _cursor.getInt(_cursorIndexOfCarRegistrationAvailable);
                final List<VehicleImageInput> _tmpDocumentImages;
                final String _tmp;
                // The raw JSON is read first, or null if the column is NULL, and only then handed
                // to the converter. fromJson can therefore receive null whenever the stored value
                // was NULL.
                if (_cursor.isNull(_cursorIndexOfDocumentImages)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDocumentImages);
                }
                // The same converter instance that serialized the list in bind parses it here, so
                // the JSON format on both sides comes from one object.
                _tmpDocumentImages = getVehicleImageConverter().fromJson(_tmp);
                final int _tmpFirstRegistrationDateAvailable;
                _tmpFirstRegistrationDateAvailable = _cursor.getInt(_cursorIndexOfFirstRegistrationDateAvailable);
                final String _tmpFirstRegistrationDate;
                if (_cursor.isNull(_cursorIndexOfFirstRegistrationDate)) {
                    _tmpFirstRegistrationDate = null;
                } else {
                    _tmpFirstRegistrationDate = _cursor.getString(_cursorIndexOfFirstRegistrationDate);
                }
                final String _tmpCocEmissionKeyNumber;
                if (_cursor.isNull(_cursorIndexOfCocEmissionKeyNumber)) {
                    _tmpCocEmissionKeyNumber = null;
                } else {
                    _tmpCocEmissionKeyNumber = _cursor.getString(_cursorIndexOfCocEmissionKeyNumber);
                }
                final int _tmpLastRegistrationDateAvailable;
                _tmpLastRegistrationDateAvailable = _cursor.getInt(_cursorIndexOfLastRegistrationDateAvailable);
                final String _tmpLastRegistrationDate;
                if (_cursor.isNull(_cursorIndexOfLastRegistrationDate)) {
                    _tmpLastRegistrationDate = null;
                } else {
                    _tmpLastRegistrationDate = _cursor.getString(_cursorIndexOfLastRegistrationDate);
                }
                final int _tmpIsDeregistered;
                _tmpIsDeregistered = _cursor.getInt(_cursorIndexOfIsDeregistered);
                final String _tmpDeregistrationDate;
                if (_cursor.isNull(_cursorIndexOfDeregistrationDate)) {
                    _tmpDeregistrationDate = null;
                } else {
                    _tmpDeregistrationDate = _cursor.getString(_cursorIndexOfDeregistrationDate);
                }
                final int _tmpTitleBriefAvailable;
                _tmpTitleBriefAvailable = _cursor.getInt(_cursorIndexOfTitleBriefAvailable);
                final int _tmpCertificateOfConformityAvailable;
                _tmpCertificateOfConformityAvailable = _cursor.getInt(_cursorIndexOfCertificateOfConformityAvailable);
                final List<VehicleImageInput> _tmpCertificateImages;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCertificateImages)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCertificateImages);
                }
                // certificateImages goes through the same converter and the same null-or-string
                // step as documentImages, using its own temporary _tmp_1.
                _tmpCertificateImages = getVehicleImageConverter().fromJson(_tmp_1);
                final int _tmpWasInCommercialUse;
                _tmpWasInCommercialUse = _cursor.getInt(_cursorIndexOfWasInCommercialUse);
                final String _tmpCommercialUseType;
                if (_cursor.isNull(_cursorIndexOfCommercialUseType)) {
                    _tmpCommercialUseType = null;
                } else {
                    _tmpCommercialUseType = _cursor.getString(_cursorIndexOfCommercialUseType);
                }
                final String _tmpExpiringDate;
                if (_cursor.isNull(_cursorIndexOfExpiringDate)) {
                    _tmpExpiringDate = null;
                } else {
                    _tmpExpiringDate = _cursor.getString(_cursorIndexOfExpiringDate);
                }
                // A stored keysAmount of 3 comes back as Integer 3. A NULL comes back as null,
                // matching the bindNull branch used when it was saved.
                final Integer _tmpKeysAmount;
                if (_cursor.isNull(_cursorIndexOfKeysAmount)) {
                    _tmpKeysAmount = null;
                } else {
                    _tmpKeysAmount = _cursor.getInt(_cursorIndexOfKeysAmount);
                }
                final String _tmpEnvClass;
                if (_cursor.isNull(_cursorIndexOfEnvClass)) {
                    _tmpEnvClass = null;
                } else {
                    _tmpEnvClass = _cursor.getString(_cursorIndexOfEnvClass);
                }
                final Integer _tmpVatType;
                if (_cursor.isNull(_cursorIndexOfVatType)) {
                    _tmpVatType = null;
                } else {
                    _tmpVatType = _cursor.getInt(_cursorIndexOfVatType);
                }
                // Read back with getFloat after a null check, the counterpart of the float bound
                // at position 22 when saving.
                final Float _tmpVatPartition;
                if (_cursor.isNull(_cursorIndexOfVatPartition)) {
                    _tmpVatPartition = null;
                } else {
                    _tmpVatPartition = _cursor.getFloat(_cursorIndexOfVatPartition);
                }
                final Integer _tmpLicensePlateType;
                if (_cursor.isNull(_cursorIndexOfLicensePlateType)) {
                    _tmpLicensePlateType = null;
                } else {
                    _tmpLicensePlateType = _cursor.getInt(_cursorIndexOfLicensePlateType);
                }
                final String _tmpLicensePlate;
                if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
                    _tmpLicensePlate = null;
                } else {
                    _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
                }
                // Here countryOfOrigin is an Integer, read with getInt and matching its bindLong
                // at position 25. This differs from the text column of the same name in
                // car_details.
                final Integer _tmpCountryOfOrigin;
                if (_cursor.isNull(_cursorIndexOfCountryOfOrigin)) {
                    _tmpCountryOfOrigin = null;
                } else {
                    _tmpCountryOfOrigin = _cursor.getInt(_cursorIndexOfCountryOfOrigin);
                }
                final Integer _tmpOwnersNumberAvailable;
                if (_cursor.isNull(_cursorIndexOfOwnersNumberAvailable)) {
                    _tmpOwnersNumberAvailable = null;
                } else {
                    _tmpOwnersNumberAvailable = _cursor.getInt(_cursorIndexOfOwnersNumberAvailable);
                }
                final Integer _tmpNumberOfOwners;
                if (_cursor.isNull(_cursorIndexOfNumberOfOwners)) {
                    _tmpNumberOfOwners = null;
                } else {
                    _tmpNumberOfOwners = _cursor.getInt(_cursorIndexOfNumberOfOwners);
                }
                final Integer _tmpSeats;
                if (_cursor.isNull(_cursorIndexOfSeats)) {
                    _tmpSeats = null;
                } else {
                    _tmpSeats = _cursor.getInt(_cursorIndexOfSeats);
                }
                final int _tmpIsFinanced;
                _tmpIsFinanced = _cursor.getInt(_cursorIndexOfIsFinanced);
                final int _tmpOriginalEngine;
                _tmpOriginalEngine = _cursor.getInt(_cursorIndexOfOriginalEngine);
                final String _tmpKmEngineExchange;
                if (_cursor.isNull(_cursorIndexOfKmEngineExchange)) {
                    _tmpKmEngineExchange = null;
                } else {
                    _tmpKmEngineExchange = _cursor.getString(_cursorIndexOfKmEngineExchange);
                }
                final int _tmpLpgAvailable;
                _tmpLpgAvailable = _cursor.getInt(_cursorIndexOfLpgAvailable);
                final String _tmpLpgNote;
                if (_cursor.isNull(_cursorIndexOfLpgNote)) {
                    _tmpLpgNote = null;
                } else {
                    _tmpLpgNote = _cursor.getString(_cursorIndexOfLpgNote);
                }
                final int _tmpIsModified;
                _tmpIsModified = _cursor.getInt(_cursorIndexOfIsModified);
                final String _tmpModifiedNote;
                if (_cursor.isNull(_cursorIndexOfModifiedNote)) {
                    _tmpModifiedNote = null;
                } else {
                    _tmpModifiedNote = _cursor.getString(_cursorIndexOfModifiedNote);
                }
                final int _tmpCo2EmissionAvailable;
                _tmpCo2EmissionAvailable = _cursor.getInt(_cursorIndexOfCo2EmissionAvailable);
                final String _tmpCo2Emission;
                if (_cursor.isNull(_cursorIndexOfCo2Emission)) {
                    _tmpCo2Emission = null;
                } else {
                    _tmpCo2Emission = _cursor.getString(_cursorIndexOfCo2Emission);
                }
                // piData is read as a raw string, or null, and then parsed by the piData
                // converter. It does not go through the image list converter.
                final AdditionalInfoPiData _tmpPiData;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfPiData)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfPiData);
                }
                _tmpPiData = getPiDataConverter().fromJson(_tmp_2);
                final Integer _tmpCountryOfRegistration;
                if (_cursor.isNull(_cursorIndexOfCountryOfRegistration)) {
                    _tmpCountryOfRegistration = null;
                } else {
                    _tmpCountryOfRegistration = _cursor.getInt(_cursorIndexOfCountryOfRegistration);
                }
                final String _tmpInventoryType;
                if (_cursor.isNull(_cursorIndexOfInventoryType)) {
                    _tmpInventoryType = null;
                } else {
                    _tmpInventoryType = _cursor.getString(_cursorIndexOfInventoryType);
                }
                final Integer _tmpOwnerType;
                if (_cursor.isNull(_cursorIndexOfOwnerType)) {
                    _tmpOwnerType = null;
                } else {
                    _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
                }
                // All 41 values are passed by position in the same order as the insert's column
                // list. A constructor change has to be mirrored here and in bind, or fields will
                // round-trip into the wrong slots.
                _result = new AdditionalInfoEntity(_tmpId, _tmpUserId, _tmpMutationId, _tmpCarRegistrationAvailable, _tmpDocumentImages, _tmpFirstRegistrationDateAvailable, _tmpFirstRegistrationDate, _tmpCocEmissionKeyNumber, _tmpLastRegistrationDateAvailable, _tmpLastRegistrationDate, _tmpIsDeregistered, _tmpDeregistrationDate, _tmpTitleBriefAvailable, _tmpCertificateOfConformityAvailable, _tmpCertificateImages, _tmpWasInCommercialUse, _tmpCommercialUseType, _tmpExpiringDate, _tmpKeysAmount, _tmpEnvClass, _tmpVatType, _tmpVatPartition, _tmpLicensePlateType, _tmpLicensePlate, _tmpCountryOfOrigin, _tmpOwnersNumberAvailable, _tmpNumberOfOwners, _tmpSeats, _tmpIsFinanced, _tmpOriginalEngine, _tmpKmEngineExchange, _tmpLpgAvailable, _tmpLpgNote, _tmpIsModified, _tmpModifiedNote, _tmpCo2EmissionAvailable, _tmpCo2Emission, _tmpPiData, _tmpCountryOfRegistration, _tmpInventoryType, _tmpOwnerType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and G() is called on the statement on every path, including
            // when a converter's fromJson throws partway through the row.
            _cursor.close();
            _statement.G();
        }
    }

    /**
     * Synchronized on this DAO, so concurrent first calls do only one lookup and all callers see
     * the same cached instance. After the field is set, every later call returns it without asking
     * the database again.
     */
    public final synchronized VehicleImageListJsonMapper getVehicleImageConverter() {
        if (vehicleImageConverter == null) {
            vehicleImageConverter = database.getTypeConverter(VehicleImageListJsonMapper.class);
        }
        return vehicleImageConverter;
    }

    /**
     * Same lazy lookup as getVehicleImageConverter and the same monitor, since both are
     * synchronized instance methods. Both getters are therefore never running at the same moment
     * on one DAO.
     */
    public final synchronized AdditionalInfoPiSerializer getPiDataConverter() {
        if (piDataConverter == null) {
            piDataConverter = database.getTypeConverter(AdditionalInfoPiSerializer.class);
        }
        return piDataConverter;
    }
}
